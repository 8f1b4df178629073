package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

/**
 * Thrown when the upload step of uploading the device's contacts fails.
 */
public class SyncUploadException extends PIMSyncException {
    public SyncUploadException(String message, FailReason fail) {
        super(message, fail);
    }
}
