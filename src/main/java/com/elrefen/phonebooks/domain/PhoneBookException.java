/*
 * Checked exception that carries a FailReason next to its message, letting a catch block read why
 * the request failed.
 */
package com.elrefen.phonebooks.domain;

import com.elrefen.contacts.log.FailReason;

/**
 * A failed phone book request made blocking.
 */
public class PhoneBookException extends Exception {
    public final FailReason failReason;

    public PhoneBookException(String message, FailReason failReason) {
        super(message);
        this.failReason = failReason;
    }

    public FailReason getFailReason() {
        return failReason;
    }
}
