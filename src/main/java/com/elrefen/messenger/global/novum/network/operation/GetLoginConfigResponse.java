/*
 * Holds the getLoginConfig reply as Gson-bound fields with getters. The OpenID and SMS parts stay
 * DTOs here; OpenIdConfigDTOToModelMapper and SmsAutoFillDTOToModelMapper turn them into models.
 */
package com.elrefen.messenger.global.novum.network.operation;

import com.elrefen.messenger.global.novum.network.domain.OpenIdConfigDTO;
import com.elrefen.messenger.global.novum.network.domain.SmsAutoFillDTO;
import com.google.gson.annotations.SerializedName;

/** The login screen's texts, its OpenID Connect endpoint and how a code SMS is recognised. */
public class GetLoginConfigResponse {

    /**
     * OpenIdConfigDTOToModelMapper reads this field directly with no null fallback, so a reply
     * without it cannot be mapped.
     */
    @SerializedName("openIdConfig") public OpenIdConfigDTO openIdConfig;

    /**
     * May be absent. SmsAutoFillDTOToModelMapper maps null to an SmsAutoFill whose code and
     * reference are both null.
     */
    @SerializedName("smsAutoFill") public SmsAutoFillDTO smsAutoFill;

    @SerializedName("title") public String title;

    @SerializedName("subtitle") public String subtitle;

    /**
     * A missing key leaves the primitive default, false.
     */
    @SerializedName("enabled") public boolean enabled;

    public OpenIdConfigDTO getOpenIdConfig() {
        return openIdConfig;
    }

    public SmsAutoFillDTO getSmsAutoFill() {
        return smsAutoFill;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
