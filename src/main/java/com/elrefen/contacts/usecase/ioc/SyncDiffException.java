package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

/**
 * Thrown when the diff step of uploading the device's contacts fails.
 */
public class SyncDiffException extends PIMSyncException {
    public SyncDiffException(String message, FailReason fail) {
        super(message, fail);
    }
}
