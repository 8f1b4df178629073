/*
 * Describes the unauthenticated openIdConnectStatus call at version 3. It carries only the session
 * token and reuses the reply class of openIdConnectLogin.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

/** Polls a pending OpenID Connect login by its session token. */
@ApiMethod(agent = "Login", method = "openIdConnectStatus", version = "3")
@NonAuthenticated
public class OpenIdConnectStatusRequest extends AsyncStatusRequest<OpenIdConnectStatusResponse> {

    public OpenIdConnectStatusRequest(String sessionToken) {
        super(sessionToken);
    }

    /**
     * Same reply class as OpenIdConnectLoginRequest, so the first reply and the polled replies
     * parse alike.
     */
    @Override
    public Class<OpenIdConnectStatusResponse> getResponseClass() {
        return OpenIdConnectStatusResponse.class;
    }
}
