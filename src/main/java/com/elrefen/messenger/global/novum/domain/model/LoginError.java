/*
 * Fixed set of login failure kinds, each carrying a description string identical to its constant
 * name, which getErrorDescription returns.
 */
package com.elrefen.messenger.global.novum.domain.model;

public enum LoginError {
    NO_CONNECTION("NO_CONNECTION"),
    WRONG_PASSWORD("WRONG_PASSWORD"),
    TOO_MANY_RETRIES("TOO_MANY_RETRIES"),
    SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE(
            "SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE"),
    INVALID_CODE("INVALID_CODE"),
    UNKNOWN("UNKNOWN");

    public final String fieldDescription;

    LoginError(String fieldDescription) {
        this.fieldDescription = fieldDescription;
    }

    public String getErrorDescription() {
        return fieldDescription;
    }
}
