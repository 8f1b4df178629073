/*
 * Checked exception that pairs a message with the SyncError classifying a failed sync request.
 */
package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.SyncError;

public class SyncErrorException extends Exception {

    public final SyncError error;

    public SyncErrorException(String detailMessage, SyncError error) {
        super(detailMessage);
        this.error = error;
    }

    public SyncError getError() {
        return error;
    }
}
