/*
 * Describes the Login agent's completeLogin call at version 3, sent without authentication. It
 * sends the session token plus three credential fields, and the reply parses as a LoginResponse.
 * CompleteLoginStatusRequest polls the same kind of reply.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.google.gson.annotations.SerializedName;

/** Completes a login with one of: a social sign-in token, the password, or the code received by SMS. */
@ApiMethod(agent = "Login", method = "completeLogin", version = "3")
@NonAuthenticated
public class CompleteLoginRequest extends AsyncStatusRequest<LoginResponse> {

    @SerializedName("socialToken") public String socialToken;

    @SerializedName("password") public String password;

    @SerializedName("code") public String code;

    /**
     * All three credential fields are part of every request, so pass the two unused ones as null.
     * For example, (token, null, null, "123456") completes a login with an SMS code.
     */
    public CompleteLoginRequest(String sessionToken, String socialToken, String password,
            String code) {
        super(sessionToken);
        this.socialToken = socialToken;
        this.password = password;
        this.code = code;
    }

    /**
     * The reply class matches CompleteLoginStatusRequest's.
     */
    @Override
    public Class<LoginResponse> getResponseClass() {
        return LoginResponse.class;
    }
}
