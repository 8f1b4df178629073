package com.elrefen.messenger.multiaccount_migration.storage;

/**
 * Remembers whether the single-account files were already moved to the multi-account layout.
 */
public interface MultiAccountMigrationStorage {
    boolean isMigrated();

    void markMigrated();
}
