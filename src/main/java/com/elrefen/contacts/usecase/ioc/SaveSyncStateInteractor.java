/*
 * Persists the given SyncState by handing it straight to a SharedPreferencesSyncConfigStorage, the
 * same storage class SyncConfigRepository reads its settings from; nothing is filtered or checked
 * on the way.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.contacts.usecase.SaveSyncState;

import javax.inject.Inject;

public class SaveSyncStateInteractor implements SaveSyncState {

    public final SharedPreferencesSyncConfigStorage syncConfigStorage;

    @Inject
    public SaveSyncStateInteractor(SharedPreferencesSyncConfigStorage syncConfigStorage) {
        this.syncConfigStorage = syncConfigStorage;
    }

    @Override
    public void execute(SyncState syncState) {
        syncConfigStorage.saveSyncState(syncState);
    }
}
