/*
 * Read-only access to the user id kept in the legacy preferences. It maps a missing or default
 * value to an empty Optional.
 */
package com.elrefen.messenger.multiaccount_migration.storage;

import android.content.SharedPreferences;

import com.annimon.stream.Optional;

public class LegacySharedPreferencesStorage {

    private static final String SP_USER_UID = "user_uid";

    private static final String DEFAULT_USER_UID = "";

    public final SharedPreferences preferences;

    public LegacySharedPreferencesStorage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Optional<String> getUserUid() {
        String stringUid = preferences.getString(SP_USER_UID, DEFAULT_USER_UID);
        // A missing key yields the default, so both absence and a stored value equal to the
        // default produce an empty Optional. Any other value is wrapped, and ofNullable guards
        // against a null string.
        return DEFAULT_USER_UID.equals(stringUid) ? Optional.<String>empty() : Optional.ofNullable(stringUid);
    }
}
