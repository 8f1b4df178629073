package com.elrefen.phonebooks.domain;

/**
 * Why a phone book request failed: no connection, or anything else.
 */
public class PhoneBookError {
    public enum Reason {
        NO_CONNECTION,
        UNKNOWN
    }

    public final Reason reason;

    public PhoneBookError(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
