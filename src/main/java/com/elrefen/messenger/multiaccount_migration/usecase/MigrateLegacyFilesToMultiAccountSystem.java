package com.elrefen.messenger.multiaccount_migration.usecase;

/**
 * Moves the single-account state (user id, preferences, database) into the multi-account system,
 * once.
 */
public interface MigrateLegacyFilesToMultiAccountSystem {
    void execute();
}
