/*
 * Describes the unauthenticated autoLoginStatus call at version 3. It sends only the session token
 * inherited from AsyncStatusRequest.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

/** Polls a pending auto-login by its session token. */
@ApiMethod(agent = "Login", method = "autoLoginStatus", version = "3")
@NonAuthenticated
public class AutoLoginStatusRequest extends AsyncStatusRequest<LoginResponse> {

    public AutoLoginStatusRequest(String sessionToken) {
        super(sessionToken);
    }

    /**
     * Parses into LoginResponse, the same class as the autoLogin call it polls.
     */
    @Override
    public Class<LoginResponse> getResponseClass() {
        return LoginResponse.class;
    }
}
