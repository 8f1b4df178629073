/*
 * Signals a failed remote sync, carrying a FailReason to SyncException.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

public class RemoteSyncException extends SyncException {
    public RemoteSyncException(String message, FailReason fail) {
        super(message, fail);
    }
}
