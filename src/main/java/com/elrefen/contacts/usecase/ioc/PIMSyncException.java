package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

/**
 * Thrown when uploading the device's contacts (diff, upload or commit) fails.
 */
public class PIMSyncException extends SyncException {
    public PIMSyncException(String message, FailReason fail) {
        super(message, fail);
    }
}
