/*
 * Describes the unauthenticated startLoginStatus call at version 3. It carries only the session
 * token and expects the same StartLoginResponse as startLogin.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

/** Polls a pending start of the login by its session token. */
@ApiMethod(agent = "Login", method = "startLoginStatus", version = "3")
@NonAuthenticated
public class StartLoginStatusRequest extends AsyncStatusRequest<StartLoginResponse> {

    /**
     * The token identifies the pending start.
     */
    public StartLoginStatusRequest(String sessionToken) {
        super(sessionToken);
    }

    /**
     * Parses into StartLoginResponse.
     */
    @Override
    public Class<StartLoginResponse> getResponseClass() {
        return StartLoginResponse.class;
    }
}
