package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

/**
 * Thrown when the commit step of uploading the device's contacts fails.
 */
public class SyncCommitException extends PIMSyncException {
    public SyncCommitException(String message, FailReason fail) {
        super(message, fail);
    }
}
