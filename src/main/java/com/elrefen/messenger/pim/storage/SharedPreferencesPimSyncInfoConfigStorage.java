/*
 * Persists PIM sync configuration in the storage injected with the AccountDependant qualifier. One
 * method writes a string set under the blacklisted account types key, another writes a string
 * under the config URL key, and clearStored removes those two keys plus the sync info key. Every
 * method is synchronized on the instance, so writes and the clear do not interleave within one
 * object.
 */
package com.elrefen.messenger.pim.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.util.Set;

import javax.inject.Inject;

public class SharedPreferencesPimSyncInfoConfigStorage {

    public final SharedPreferencesKeyValueStorage storage;

    @Inject
    public SharedPreferencesPimSyncInfoConfigStorage(
            DeferredFactory deferredFactory,
            JobDispatcher jobDispatcher,
            @AccountDependant SharedPreferencesKeyValueStorage storage) {
        this.storage = storage;
    }

    public synchronized void saveStoredSet(Set<String> storedSet) {
        storage.writeStringSet(SharedPreferenceConstantsKt.blacklistedAccountTypes, storedSet);
    }

    public synchronized void saveStoredString(String string) {
        storage.writeString(SharedPreferenceConstantsKt.pimSyncConfigUrl, string);
    }

    public synchronized void clearStored() {
        // All three removals go through one editor, so they are applied as a single batch instead
        // of three separate writes.
        storage.edit()
                .remove(SharedPreferenceConstantsKt.pimSyncInfo)
                .remove(SharedPreferenceConstantsKt.blacklistedAccountTypes)
                .remove(SharedPreferenceConstantsKt.pimSyncConfigUrl)
                .apply();
    }
}
