/*
 * Describes the Login agent's autoLogin call at version 3, sent without authentication. It
 * serialises the parent's session token together with the probe's result, and the reply is parsed
 * as a LoginResponse.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.google.gson.annotations.SerializedName;

/** Hands the server what the auto-login probe got, so it can recognise the line. */
@ApiMethod(agent = "Login", method = "autoLogin", version = "3")
@NonAuthenticated
public class AutoLoginRequest extends AsyncStatusRequest<LoginResponse> {

    /**
     * Sent under the JSON key result, in AutoLoginResult's shape.
     */
    @SerializedName("result") public AutoLoginResult result;

    public AutoLoginRequest(String sessionToken, AutoLoginResult result) {
        super(sessionToken);
        this.result = result;
    }

    /**
     * Same reply class as AutoLoginStatusRequest, so a direct reply and a polled reply parse
     * alike.
     */
    @Override
    public Class<LoginResponse> getResponseClass() {
        return LoginResponse.class;
    }
}
