/*
 * Wraps each sign-up network call in its own request object and sends it through the shared Neo
 * sender. Each method returns that promise untouched, so callers get either the typed response or
 * an ApiError. No method checks or changes its arguments; SignUpRepository maps the results into
 * domain errors.
 */
package com.elrefen.messenger.global.signup.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.network.CheckAccountCreationStatusRequest;
import com.elrefen.messenger.global.signup.model.network.CreateAccountResponse;
import com.elrefen.messenger.global.signup.model.network.CreateAccountWithEmailRequest;
import com.elrefen.messenger.global.signup.model.network.CreateAccountWithOAuthRequest;
import com.elrefen.messenger.global.signup.model.network.ValidateEmailForRegistrationRequest;
import com.elrefen.messenger.global.signup.model.network.ValidateEmailForRegistrationResponse;
import com.elrefen.messenger.global.signup.model.network.ValidateOAuthForRegistrationRequest;
import com.elrefen.messenger.global.signup.model.network.ValidateOAuthForRegistrationResponse;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class SignUpApiClient {

    public final Neo neo;

    @Inject
    public SignUpApiClient(Neo neo) {
        this.neo = neo;
    }

    /**
     * Asks again about an account creation that is still pending, identified only by the session
     * token. SignUpRepository calls this after waiting the delay the previous response asked for.
     */
    public Promise<CreateAccountResponse, ApiError, Void> checkAccountCreationStatus(
        String signUpSessionToken) {
        return neo.send(new CheckAccountCreationStatusRequest(signUpSessionToken));
    }

    public Promise<ValidateEmailForRegistrationResponse, ApiError, Void> validateEmailForRegistration(
        String email,
        String password,
        String signUpSessionToken) {
        // Sends the password with the email, so the server can report a field failure for the
        // password item. The repository turns that failure into PASSWORD_NOT_VALID.
        return neo.send(new ValidateEmailForRegistrationRequest(email, password, signUpSessionToken));
    }

    /**
     * The password comes fifth here, after username, birthday and gender, while
     * SignUpRepository.signUpWithEmail takes it second. Because all of these are Strings, swapped
     * positions still compile.
     */
    public Promise<CreateAccountResponse, ApiError, Void> createAccountWithEmail(
        String email,
        String username,
        String birthday,
        String genderString,
        String password,
        String signUpSessionToken) {
        return neo.send(new CreateAccountWithEmailRequest(
            email, username, birthday, genderString, password, signUpSessionToken));
    }

    /**
     * Sends no email, unlike validateOAuthForRegistration; the repository uses the email only to
     * build the login credentials after creation.
     */
    public Promise<CreateAccountResponse, ApiError, Void> createAccountWithOAuth(
        String oAuthToken, String proposedUsername, String sessionToken) {
        return neo.send(new CreateAccountWithOAuthRequest(oAuthToken, proposedUsername, sessionToken));
    }

    /**
     * Its response tells whether the token is valid and gives a nickname, which the repository
     * resolves to callers.
     */
    public Promise<ValidateOAuthForRegistrationResponse, ApiError, Void> validateOAuthForRegistration(
        String email, String oAuthToken) {
        return neo.send(new ValidateOAuthForRegistrationRequest(email, oAuthToken));
    }
}
