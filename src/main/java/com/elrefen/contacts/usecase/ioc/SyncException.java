package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

/**
 * A failed step of the contact synchronization, with the reason it failed.
 */
public class SyncException extends Exception {
    public final FailReason failReason;

    public SyncException(String message, FailReason fail) {
        super(message);
        this.failReason = fail;
    }

    public FailReason getFailReason() {
        return failReason;
    }
}
