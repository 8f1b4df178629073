/*
 * Thin network client for the login flow: each method builds one request object, hands it to
 * Neo.execute and returns the Promise, which resolves with the typed response or fails with an
 * ApiError. The requests cover initialization, login configuration, starting login, completing
 * login with a code or a password, automatic telco login, OpenID Connect and sign-up. Several of
 * these have a companion status request that takes only a token. The client keeps no state between
 * calls, so the order of calls is left to callers.
 */
package com.elrefen.messenger.global.novum.network;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;
import com.elrefen.messenger.global.novum.network.operation.AutoLoginRequest;
import com.elrefen.messenger.global.novum.network.operation.AutoLoginStatusRequest;
import com.elrefen.messenger.global.novum.network.operation.CompleteLoginRequest;
import com.elrefen.messenger.global.novum.network.operation.CompleteLoginStatusRequest;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigRequest;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigResponse;
import com.elrefen.messenger.global.novum.network.operation.InitRequest;
import com.elrefen.messenger.global.novum.network.operation.InitResponse;
import com.elrefen.messenger.global.novum.network.operation.LoginResponse;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectLoginRequest;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusRequest;
import com.elrefen.messenger.global.novum.network.operation.OpenIdConnectStatusResponse;
import com.elrefen.messenger.global.novum.network.operation.SignUpRequest;
import com.elrefen.messenger.global.novum.network.operation.SignUpResponse;
import com.elrefen.messenger.global.novum.network.operation.SignUpStatusRequest;
import com.elrefen.messenger.global.novum.network.operation.StartLoginRequest;
import com.elrefen.messenger.global.novum.network.operation.StartLoginResponse;
import com.elrefen.messenger.global.novum.network.operation.StartLoginStatusRequest;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class LoginApiClient {

    /**
     * All requests go through this one Neo instance; the client adds no retries or caching of its
     * own.
     */
    public final Neo neo;

    @Inject
    public LoginApiClient(Neo neo) {
        this.neo = neo;
    }

    public Promise<InitResponse, ApiError, Void> init() {
        return neo.execute(new InitRequest());
    }

    /**
     * Sign-up variant that also sends an email; the two-argument overload leaves it out.
     */
    public Promise<SignUpResponse, ApiError, Void> signUp(String phoneNumber,
            String email,
            String labData) {
        return neo.execute(new SignUpRequest(phoneNumber, email, labData));
    }

    public Promise<LoginResponse, ApiError, Void> completeLoginWithCode(
            String phoneNumber, String smsCode) {
        // Code completion puts the phone number in the first argument and the SMS code in the
        // fourth, leaving the second and third null.
        return neo.execute(new CompleteLoginRequest(phoneNumber, null, null, smsCode));
    }

    public Promise<SignUpResponse, ApiError, Void> signUpStatus(String token) {
        return neo.execute(new SignUpStatusRequest(token));
    }

    public Promise<SignUpResponse, ApiError, Void> signUp(String phoneNumber,
            String labData) {
        return neo.execute(new SignUpRequest(phoneNumber, labData));
    }

    public Promise<StartLoginResponse, ApiError, Void> startLogin(
            String phoneNumber, String labData) {
        return neo.execute(new StartLoginRequest(phoneNumber, labData));
    }

    public Promise<LoginResponse, ApiError, Void> autoLogin(String telcoMsisdn,
            AutoLoginResult result) {
        return neo.execute(new AutoLoginRequest(telcoMsisdn, result));
    }

    public Promise<LoginResponse, ApiError, Void> completeLoginWithPassword(
            String phoneNumber, String password) {
        // Password completion fills the third argument instead, so one request type serves code,
        // password and token completion, depending on which arguments are non-null.
        return neo.execute(new CompleteLoginRequest(phoneNumber, null, password, null));
    }

    public Promise<OpenIdConnectStatusResponse, ApiError, Void> openIdConnectStatus(
            String token) {
        return neo.execute(new OpenIdConnectStatusRequest(token));
    }

    public Promise<OpenIdConnectStatusResponse, ApiError, Void> openIdConnectLogin(
            String token, String openIdConnectToken) {
        return neo.execute(new OpenIdConnectLoginRequest(token, openIdConnectToken));
    }

    public Promise<StartLoginResponse, ApiError, Void> startLoginStatus(
            String token) {
        return neo.execute(new StartLoginStatusRequest(token));
    }

    public Promise<LoginResponse, ApiError, Void> autoLoginStatus(String token) {
        return neo.execute(new AutoLoginStatusRequest(token));
    }

    public Promise<LoginResponse, ApiError, Void> completeLoginStatus(
            String token) {
        return neo.execute(new CompleteLoginStatusRequest(token));
    }

    public Promise<LoginResponse, ApiError, Void> completeLogin(String token, String code) {
        // Token completion fills the first two arguments, unlike the phone-based variants, which
        // leave the second one null.
        return neo.execute(new CompleteLoginRequest(token, code, null, null));
    }

    public Promise<GetLoginConfigResponse, ApiError, Void> getLoginConfig(String telcoMsisdn, String context, String language) {
        // The arguments are passed through in the same order: telcoMsisdn, context, language.
        return neo.execute(new GetLoginConfigRequest(telcoMsisdn, context, language));
    }
}
