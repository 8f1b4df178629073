/*
 * Keeps the one-time migration flag as a boolean in the injected KeyValueStorage under the
 * multiAccountMigrated key. isMigrated reads false until markMigrated has written true.
 */
package com.elrefen.messenger.multiaccount_migration.storage.ioc;

import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.multiaccount_migration.storage.MultiAccountMigrationStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

public class SharedPreferencesBasedMultiAccountMigrationStorage implements MultiAccountMigrationStorage {

    public final KeyValueStorage storage;

    public SharedPreferencesBasedMultiAccountMigrationStorage(@Global KeyValueStorage storage) {
        this.storage = storage;
    }

    @Override
    public boolean isMigrated() {
        // Defaults to false, so a storage that never had the key reports the migration as not yet
        // done.
        return storage.getBoolean(SharedPreferenceConstantsKt.multiAccountMigrated, false);
    }

    @Override
    public void markMigrated() {
        storage.putBoolean(SharedPreferenceConstantsKt.multiAccountMigrated, true);
    }
}
