/*
 * Persists the assistant configuration as separate key-value entries in an account-scoped
 * preferences storage and rebuilds it from them. saveConfig writes all six fields in one edit
 * chain, and loadConfig reads the same keys back and fills in defaults for anything absent. The
 * two methods must therefore keep using the same key constants.
 */
package com.elrefen.assistant.config;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class AssistantConfigKeyValueStorage {
    public final SharedPreferencesKeyValueStorage storage;

    @Inject
    public AssistantConfigKeyValueStorage(
            @AccountDependant SharedPreferencesKeyValueStorage storage) {
        this.storage = storage;
    }

    /**
     * Every field is written in one edit that apply commits at the end. A field left out of this
     * chain would keep whatever value was stored for it before.
     */
    public void saveConfig(AssistantConfig assistantConfig) {
        storage.edit()
                .putBoolean(SharedPreferenceConstantsKt.assistantEnabled, assistantConfig.isEnabled())
                .putInt(SharedPreferenceConstantsKt.assistantNotificationCounter, assistantConfig.getNotificationCounter())
                .putString(SharedPreferenceConstantsKt.assistantOnboardingCardId, assistantConfig.getOnboardingCardId())
                .putBoolean(SharedPreferenceConstantsKt.assistantLoadOnOnboarding, assistantConfig.isLoadOnOnboarding())
                .putString(SharedPreferenceConstantsKt.assistantNotificationCountry, assistantConfig.getCountry())
                .putString(SharedPreferenceConstantsKt.assistantNotificationInterfaceLanguage, assistantConfig.getInterfaceLanguage())
                .apply();

    }

    public AssistantConfig loadConfig() {
        // Country and language are read first so that a null, never-saved value can be swapped for
        // a default below.
        String countryStored = storage.getString(SharedPreferenceConstantsKt.assistantNotificationCountry);
        String languageStored = storage.getString(SharedPreferenceConstantsKt.assistantNotificationInterfaceLanguage);
        // Missing booleans read as false and the counter reads as 0. The onboarding card id is
        // passed through with no default applied. On a fresh account this yields a disabled config
        // with counter 0, country "EC" and language "es-EC".
        return new AssistantConfig()
                .setEnabled(storage.getBoolean(SharedPreferenceConstantsKt.assistantEnabled, false))
                .setNotificationCounter(storage.getInt(SharedPreferenceConstantsKt.assistantNotificationCounter, 0))
                .setOnboardingCardId(storage.getString(SharedPreferenceConstantsKt.assistantOnboardingCardId))
                .setLoadOnOnboarding(storage.getBoolean(SharedPreferenceConstantsKt.assistantLoadOnOnboarding, false))
                .setCountry(countryStored == null ? "EC" : countryStored)
                .setInterfaceLanguage(languageStored == null ? "es-EC" : languageStored);
    }
}
