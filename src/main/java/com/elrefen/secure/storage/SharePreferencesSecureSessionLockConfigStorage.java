/*
 * Saves and loads a SecureSessionLockConfig as two booleans in account-dependent key-value
 * storage; load rebuilds the config from the same two keys that save writes.
 */
package com.elrefen.secure.storage;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.secure.domain.model.SecureSessionLockConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharePreferencesSecureSessionLockConfigStorage {
    public final SharedPreferencesKeyValueStorage storage;

    @Inject
    public SharePreferencesSecureSessionLockConfigStorage(@AccountDependant SharedPreferencesKeyValueStorage storage) {

        this.storage = storage;
    }

    public void save(SecureSessionLockConfig config) {
        // pinEnabled is written under secureSessionShowSetPin and fingerprintEnabled under
        // secureSessionIsFeatureMandatory, both in one apply().
        storage.edit()
            .putBoolean(SharedPreferenceConstantsKt.secureSessionShowSetPin, config.getPinEnabled())
            .putBoolean(SharedPreferenceConstantsKt.secureSessionIsFeatureMandatory, config.getFingerprintEnabled())
            .apply();
    }

    public SecureSessionLockConfig load() {
        // Both values default to false when absent, so a config that was never saved loads as
        // (false, false).
        return new SecureSessionLockConfig(
            storage.getBoolean(SharedPreferenceConstantsKt.secureSessionShowSetPin, false),
            storage.getBoolean(SharedPreferenceConstantsKt.secureSessionIsFeatureMandatory, false));
    }
}
