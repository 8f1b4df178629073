/*
 * Describes the unauthenticated completeLoginStatus call at version 3. It carries only the session
 * token and expects the same LoginResponse as completeLogin.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

/** Polls a pending login by its session token. */
@ApiMethod(agent = "Login", method = "completeLoginStatus", version = "3")
@NonAuthenticated
public class CompleteLoginStatusRequest extends AsyncStatusRequest<LoginResponse> {

    /**
     * The token comes from the pending login being polled.
     */
    public CompleteLoginStatusRequest(String sessionToken) {
        super(sessionToken);
    }

    @Override
    public Class<LoginResponse> getResponseClass() {
        return LoginResponse.class;
    }
}
