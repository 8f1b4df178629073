/*
 * Signals a failed metadata page sync, carrying a FailReason to SyncException.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.log.FailReason;

public class MetadataSyncException extends SyncException {
    public MetadataSyncException(String message, FailReason fail) {
        super(message, fail);
    }
}
