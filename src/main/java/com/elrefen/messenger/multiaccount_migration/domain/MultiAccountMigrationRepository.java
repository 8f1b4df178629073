/*
 * Gathers the two preference files and the two storages the migration uses, and exposes their
 * reads and writes as small methods. The methods fit a sequence of checking isMigrationDone,
 * copying each getAllLegacyPreferences entry with migratePreference, and then calling
 * markMigrationDone. The class enforces no order and keeps no state beyond its four fields.
 */
package com.elrefen.messenger.multiaccount_migration.domain;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.messenger.multiaccount_migration.storage.LegacySharedPreferencesStorage;
import com.elrefen.messenger.multiaccount_migration.storage.MultiAccountMigrationStorage;

import java.util.Map;
import java.util.Set;

/**
 * Reads the legacy (single-account) preferences and copies them into the account's preferences.
 */
public class MultiAccountMigrationRepository {

    public final SharedPreferences legacyPreferences;
    public final SharedPreferences accountPreferences;
    public final MultiAccountMigrationStorage migrationStorage;
    public final LegacySharedPreferencesStorage legacyStorage;

    public MultiAccountMigrationRepository(SharedPreferences legacyPreferences,
            SharedPreferences accountPreferences,
            MultiAccountMigrationStorage migrationStorage,
            LegacySharedPreferencesStorage legacyStorage) {
        this.legacyPreferences = legacyPreferences;
        this.accountPreferences = accountPreferences;
        this.migrationStorage = migrationStorage;
        this.legacyStorage = legacyStorage;
    }

    public boolean isMigrationDone() {
        return migrationStorage.isMigrated();
    }

    public void markMigrationDone() {
        migrationStorage.markMigrated();
    }

    public Optional<String> getLegacyUserUid() {
        return legacyStorage.getUserUid();
    }

    /**
     * getAll yields values of type String, Boolean, Integer, Long, Float or Set of String, which
     * are exactly the types migratePreference handles.
     */
    public Map<String, ?> getAllLegacyPreferences() {
        return legacyPreferences.getAll();
    }

    /**
     * Writes one legacy value into the account's preferences under the same key, by its type.
     */
    @SuppressWarnings("unchecked")
    public void migratePreference(String key, Object value) {
        // Each call uses a new editor, so copying N entries applies N separate edits.
        SharedPreferences.Editor editor = accountPreferences.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        }
        // apply updates memory at once and writes to disk in the background.
        editor.apply();
    }
}
