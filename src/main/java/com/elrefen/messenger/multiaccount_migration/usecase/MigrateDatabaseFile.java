package com.elrefen.messenger.multiaccount_migration.usecase;

/**
 * Moves the single-account database file to the given account's database file.
 */
public interface MigrateDatabaseFile {
    void execute(String accountId);
}
