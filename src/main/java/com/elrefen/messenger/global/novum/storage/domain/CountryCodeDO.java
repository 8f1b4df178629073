/*
 * Gson record of one country as stored: its name, numeric dial code and two flags, filled only by
 * the constructor and copied back unchanged by CountryCodeDOToModelMapper.
 */
package com.elrefen.messenger.global.novum.storage.domain;

import com.google.gson.annotations.SerializedName;

/** A CountryCode as LoginStorage keeps it (Gson). */
public class CountryCodeDO {

    @SerializedName("countryName") public String countryName;

    @SerializedName("dialCode") public int dialCode;

    @SerializedName("visible") public boolean visible;

    @SerializedName("preferred") public boolean preferred;

    public CountryCodeDO(String countryName, int dialCode, boolean visible, boolean preferred) {
        this.countryName = countryName;
        this.dialCode = dialCode;
        this.visible = visible;
        this.preferred = preferred;
    }
}
