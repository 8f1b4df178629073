package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.SyncError;

/**
 * Fetching a page of remote contact changes failed.
 */
public class RemoteContactChangesException extends SyncErrorException {
    public RemoteContactChangesException(String detailMessage, SyncError error) {
        super(detailMessage, error);
    }

    public SyncError getSyncError() {
        return getError();
    }
}
