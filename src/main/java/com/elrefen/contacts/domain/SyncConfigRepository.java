package com.elrefen.contacts.domain;

import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;

import java.util.Set;

import javax.inject.Inject;

/**
 * Settings of the account's contact sync: metadata sync interval, whether the first synchronization
 * finished, and the contact providers (account types) left out of the upload.
 */
public class SyncConfigRepository {
    public final SharedPreferencesSyncConfigStorage storage;

    @Inject
    public SyncConfigRepository(SharedPreferencesSyncConfigStorage storage) {
        this.storage = storage;
    }

    public int getMetadataSyncIntervalHours() {
        return storage.getSyncPeriodHours();
    }

    public void setMetadataSyncIntervalHours(int hours) {
        storage.setSyncPeriodHours(hours);
    }

    /** The stored flag is written once the first synchronization completes. */
    public boolean isSynchronizationFinished() {
        return storage.isInitialSyncPending();
    }

    public void setSynchronizationFinished() {
        storage.setInitialSyncPending();
    }

    public Set<String> getBlacklistedProviders() {
        return storage.getStoredIds();
    }
}
