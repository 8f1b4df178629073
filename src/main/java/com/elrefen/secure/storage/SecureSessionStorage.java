/*
 * Persists secure session lock state in SharedPreferences. Per-account preferences hold the PIN
 * and fingerprint flags, the retry count, and the salt and hashed pin, while global preferences
 * hold the preset PIN and preset fingerprint choice. Each setter writes one key through
 * edit().apply(), and each getter reads one key with a fixed default. The salt and pin belong
 * together, because PinUnlockerValidator hashes with the stored salt and compares the result
 * against the stored pin.
 */
package com.elrefen.secure.storage;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.storage.Global;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

import kotlin.Unit;

public class SecureSessionStorage {
    /**
     * Key names under which values live in the two preference files; renaming one leaves values
     * stored under the old name unread.
     */
    private static final String SECURE_SESSION_FINGERPRINT_ENABLED = "secure_session_fingerprint_enabled";
    private static final String SECURE_SESSION_FINGERPRINT_TRUSTED = "secure_session_fingerprint_trusted";
    private static final String SECURE_SESSION_PIN_ENABLED = "secure_session_pin_enabled";
    private static final String SECURE_SESSION_PIN_INITIALIZED = "secure_session_pin_initialized";
    private static final String SECURE_SESSION_RETRY_COUNT = "secure_session_retry_count";
    private static final String SECURE_SESSION_SALT = "secure_session_salt";
    private static final String SECURE_SESSION_PIN = "secure_session_pin";
    private static final String SECURE_SESSION_PRESET_PIN = "secure_session_preset_pin";
    private static final String SECURE_SESSION_PRESET_USE_FINGERPRINT = "secure_session_preset_use_fingerprint";

    public final SharedPreferences accountPreferences;
    /**
     * Holds only the two preset keys, which are read and cleared independently of the account
     * preferences.
     */
    public final SharedPreferences globalPreferences;
    public final DeferredFactory deferredFactory;

    @Inject
    public SecureSessionStorage(@AccountDependant SharedPreferences accountPreferences,
            @Global SharedPreferences globalPreferences,
            DeferredFactory deferredFactory) {
        this.accountPreferences = accountPreferences;
        this.globalPreferences = globalPreferences;
        this.deferredFactory = deferredFactory;
    }

    public Promise<Void, Throwable, Void> setFingerprintEnabled(boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the returned promise is already resolved and does not wait for the disk write.
        accountPreferences.edit().putBoolean(SECURE_SESSION_FINGERPRINT_ENABLED, enabled).apply();
        return deferredFactory.create().resolve(null);
    }

    /**
     * Follows the same pattern as setFingerprintEnabled but resolves with Unit.INSTANCE rather
     * than null.
     */
    public Promise<Unit, Throwable, Unit> setFingerprintTrusted(boolean alwaysTrusted) {
        accountPreferences.edit().putBoolean(SECURE_SESSION_FINGERPRINT_TRUSTED, alwaysTrusted).apply();
        return deferredFactory.create().resolve(Unit.INSTANCE);
    }

    public void setPinEnabled(boolean enabled) {
        accountPreferences.edit().putBoolean(SECURE_SESSION_PIN_ENABLED, enabled).apply();
    }

    public void setPinInitialized(boolean initialized) {
        accountPreferences.edit().putBoolean(SECURE_SESSION_PIN_INITIALIZED, initialized).apply();
    }

    public int getRetryCount() {
        // Returns -1 when no count has ever been stored, so an unset count can be told apart from
        // zero.
        return accountPreferences.getInt(SECURE_SESSION_RETRY_COUNT, -1);
    }

    public String getSalt() {
        // Null when no salt has been stored, in which case PinUnlockerValidator rejects.
        String salt = accountPreferences.getString(SECURE_SESSION_SALT, null);

        // Only the fact of the read is logged, not the salt value.
        Logger.debug("SecureSessionStorage", "get salt in storage");

        return salt;
    }

    public boolean isFingerprintEnabled() {
        // Fingerprint enabled and fingerprint trusted both default to true when never written,
        // whereas the two PIN flags default to false.
        return accountPreferences.getBoolean(SECURE_SESSION_FINGERPRINT_ENABLED, true);
    }

    public boolean isFingerprintTrusted() {
        return accountPreferences.getBoolean(SECURE_SESSION_FINGERPRINT_TRUSTED, true);
    }

    public boolean isPinEnabled() {
        return accountPreferences.getBoolean(SECURE_SESSION_PIN_ENABLED, false);
    }

    public boolean isPinInitialized() {
        return accountPreferences.getBoolean(SECURE_SESSION_PIN_INITIALIZED, false);
    }

    @Nullable
    public String getPresetPin() {
        // Null when no preset is stored or after clearPresetValues.
        return globalPreferences.getString(SECURE_SESSION_PRESET_PIN, null);
    }

    public boolean isPresetUseFingerprint() {
        return globalPreferences.getBoolean(SECURE_SESSION_PRESET_USE_FINGERPRINT, false);
    }

    public void setPin(String pin) {
        Logger.debug("SecureSessionStorage", "set pin in storage");
        // Expects the salted, hashed value rather than the typed PIN, since PinUnlockerValidator
        // compares it with the output of PinUtilities.
        accountPreferences.edit().putString(SECURE_SESSION_PIN, pin).apply();
    }

    public String getPin() {
        String pin = accountPreferences.getString(SECURE_SESSION_PIN, null);

        Logger.debug("SecureSessionStorage", "get pin in storage");

        return pin;
    }

    public void setRetryCount(int count) {
        accountPreferences.edit().putInt(SECURE_SESSION_RETRY_COUNT, count).apply();
    }

    public void setSalt(String salt) {
        Logger.debug("SecureSessionStorage", "set salt in storage");
        accountPreferences.edit().putString(SECURE_SESSION_SALT, salt).apply();
    }

    public void clearPresetValues() {
        // Both preset keys are removed in one edit, so they are dropped together.
        globalPreferences.edit()
                .remove(SECURE_SESSION_PRESET_USE_FINGERPRINT)
                .remove(SECURE_SESSION_PRESET_PIN)
                .apply();
    }
}
