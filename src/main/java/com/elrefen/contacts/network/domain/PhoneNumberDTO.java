/*
 * Gson-mapped parts of a parsed phone number: country and carrier codes, extension, national part
 * and msisdn strings, plus a count of leading zeros.
 */
package com.elrefen.contacts.network.domain;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberDTO {

    @SerializedName("countryCode")
    public String countryCode;

    @SerializedName("carrierCode")
    public String carrierCode;

    /**
     * Primitive int, so a missing key leaves 0 leading zeros rather than null.
     */
    @SerializedName("leadingZeros")
    public int leadingZeros;

    @SerializedName("extension")
    public String extension;

    @SerializedName("national")
    public String national;

    @SerializedName("msisdn")
    public String msisdn;

    public String getCarrierCode() {
        return carrierCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getExtension() {
        return extension;
    }

    public int getLeadingZeros() {
        return leadingZeros;
    }

    public String getNational() {
        return national;
    }
}
