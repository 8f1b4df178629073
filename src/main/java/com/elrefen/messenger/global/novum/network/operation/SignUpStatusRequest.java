/*
 * Describes the unauthenticated signUpStatus call at version 3. It carries only the session token
 * and is answered with a SignUpResponse.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;

/** Polls a pending sign-up by its session token. */
@ApiMethod(agent = "Login", method = "signUpStatus", version = "3")
@NonAuthenticated
public class SignUpStatusRequest extends AsyncStatusRequest<SignUpResponse> {

    /**
     * The token identifies the pending sign-up.
     */
    public SignUpStatusRequest(String sessionToken) {
        super(sessionToken);
    }

    /**
     * Parses into SignUpResponse.
     */
    @Override
    public Class<SignUpResponse> getResponseClass() {
        return SignUpResponse.class;
    }
}
