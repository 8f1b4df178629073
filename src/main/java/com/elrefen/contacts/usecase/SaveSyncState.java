package com.elrefen.contacts.usecase;

import com.elrefen.contacts.domain.SyncState;

/**
 * Stores the state of the last contacts sync (its phone book label and whether it finished).
 */
public interface SaveSyncState {

    void execute(SyncState syncState);
}
