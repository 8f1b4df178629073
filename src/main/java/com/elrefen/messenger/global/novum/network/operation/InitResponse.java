/*
 * Holds the init reply. CountryCodesResponse supplies the country codes, and this class adds the
 * session token for later session-bound requests, two verification values and the auto-login
 * config.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.messenger.global.novum.network.domain.AutoLoginConfigDTO;
import com.elrefen.messenger.verifyphone.domain.network.common.CountryCodesResponse;
import com.google.gson.annotations.SerializedName;

/** A login session opens: its token, the country codes, the verification values and the auto-login probe. */
public class InitResponse extends CountryCodesResponse {

    @SerializedName("sessionToken") public String sessionToken;

    @SerializedName("verificationSecret") public String verificationSecret;

    @SerializedName("verificationToken") public String verificationToken;

    /**
     * Read from the JSON key autoLogin. If absent, AutoLoginConfigDTOToModelMapper gives a config
     * with a null URL, and AutoLoginFactory then returns the not-supported probe.
     */
    @SerializedName("autoLogin") public AutoLoginConfigDTO autoLoginConfig;

    /**
     * Named getSessionId but returns the sessionToken field.
     */
    public String getSessionId() {
        return sessionToken;
    }

    public String getVerificationSecret() {
        return verificationSecret;
    }

    public String getVerificationToken() {
        return verificationToken;
    }

    public AutoLoginConfigDTO getAutoLoginConfig() {
        return autoLoginConfig;
    }
}
