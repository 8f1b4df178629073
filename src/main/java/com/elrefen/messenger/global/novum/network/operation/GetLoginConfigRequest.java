/*
 * Describes the Login agent's getLoginConfig call at version 3, sent without authentication.
 * Unlike the session-bound requests, it implements ApiRequest directly and sends no session token.
 * It sends only the login mode, the phone number (msisdn) and the country ISO code.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.NonAuthenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;
import com.google.gson.annotations.SerializedName;

/** Asks how to log in for a login mode, a phone number and a country. */
@ApiMethod(agent = "Login", method = "getLoginConfig", version = "3")
@NonAuthenticated
public class GetLoginConfigRequest implements ApiRequest<GetLoginConfigResponse> {

    @SerializedName("mode") public String mode;

    @SerializedName("msisdn") public String msisdn;

    @SerializedName("countryIso") public String countryIso;

    /**
     * The arguments go in the order mode, msisdn, countryIso. All three are strings, so the
     * compiler cannot catch a swapped pair.
     */
    public GetLoginConfigRequest(String mode, String msisdn, String countryIso) {
        this.mode = mode;
        this.msisdn = msisdn;
        this.countryIso = countryIso;
    }

    /**
     * The reply parses into GetLoginConfigResponse.
     */
    @Override
    public Class<GetLoginConfigResponse> getResponseClass() {
        return GetLoginConfigResponse.class;
    }
}
