/*
 * Describes the Login agent's openIdConnectLogin call at version 3, sent without authentication.
 * It implements ApiRequest directly and carries no session token, only the authorization code and
 * the PKCE verifier. The reply parses as an OpenIdConnectStatusResponse.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Logs in with the authorization code of an OpenID Connect flow and its PKCE code verifier. */
@ApiMethod(agent = "Login", method = "openIdConnectLogin", version = "3")
@NonAuthenticated
public class OpenIdConnectLoginRequest implements ApiRequest<OpenIdConnectStatusResponse> {

    @SerializedName("code") public String code;

    @SerializedName("codeVerifier") public String codeVerifier;

    /**
     * Both values must come from the same flow: under PKCE, the verifier has to match the
     * challenge sent to the authorize endpoint.
     */
    public OpenIdConnectLoginRequest(String code, String codeVerifier) {
        this.code = code;
        this.codeVerifier = codeVerifier;
    }

    @Override
    public Class<OpenIdConnectStatusResponse> getResponseClass() {
        return OpenIdConnectStatusResponse.class;
    }
}
