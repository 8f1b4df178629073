package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.SyncError;

/**
 * Fetching a page of contact metadata changes failed.
 */
public class ContactMetadataChangesException extends SyncErrorException {
    public ContactMetadataChangesException(String detailMessage, SyncError error) {
        super(detailMessage, error);
    }

    public SyncError getSyncError() {
        return getError();
    }
}
