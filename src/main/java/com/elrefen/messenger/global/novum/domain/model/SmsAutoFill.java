package com.elrefen.messenger.global.novum.domain.model;

/**
 * The code and reference the OpenID Connect page needs to fill in an SMS code by itself.
 */
public class SmsAutoFill {

    public final String code;
    public final String reference;

    public SmsAutoFill(String code, String reference) {
        this.code = code;
        this.reference = reference;
    }

    public String getCode() {
        return code;
    }

    public String getReference() {
        return reference;
    }
}
