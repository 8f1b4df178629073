/*
 * Starts a sync for a named operation and reports the outcome through one of two callbacks. The
 * need-sync callback receives the SyncConfig and SyncState to sync with; the already-synced
 * callback takes no data.
 */
package com.elrefen.contacts.usecase;

import com.elrefen.contacts.domain.SyncConfig;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.usecase.ioc.MetadataSyncException;
import com.elrefen.contacts.usecase.ioc.PIMSyncException;
import com.elrefen.contacts.usecase.ioc.SyncException;

public interface SyncStart {
    /**
     * Failures surface as SyncException; the callbacks declare their own metadata and PIM sync
     * exceptions.
     */
    void startSync(String operation, SyncStart.OnNeedSyncCallback onNeedSync, SyncStart.OnAlreadySyncCallback onAlreadySync) throws SyncException;

    public interface OnAlreadySyncCallback {
        void execute() throws MetadataSyncException;

    }

    public interface OnNeedSyncCallback {
        void onSyncNeeded(SyncConfig syncConfig, SyncState syncState) throws MetadataSyncException, PIMSyncException;

    }


}
