/*
 * Describes the Login agent's startLogin call at version 3, sent without authentication. It sends
 * the session token and the phone number, and the reply parses as a StartLoginResponse.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.google.gson.annotations.SerializedName;

/** Starts the login of a phone number: the server sends it a code. */
@ApiMethod(agent = "Login", method = "startLogin", version = "3")
@NonAuthenticated
public class StartLoginRequest extends AsyncStatusRequest<StartLoginResponse> {

    @SerializedName("msisdn") public String msisdn;

    /**
     * Requires the session token from the step before and the number as msisdn.
     */
    public StartLoginRequest(String sessionToken, String msisdn) {
        super(sessionToken);
        this.msisdn = msisdn;
    }

    /**
     * StartLoginStatusRequest parses into the same reply class.
     */
    @Override
    public Class<StartLoginResponse> getResponseClass() {
        return StartLoginResponse.class;
    }
}
