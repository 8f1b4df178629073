/*
 * Saves the assistant notification count into an account-dependent key-value storage under a
 * shared constant key. Each save overwrites the previous value; nothing here reads it back.
 */
package com.elrefen.messenger.assistant.notification;

import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharePreferencesAssistantRtNotificationStorage implements AssistantRtNotificationStorage {

    public final KeyValueStorage keyValueStorage;

    @Inject
    public SharePreferencesAssistantRtNotificationStorage(@AccountDependant KeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    @Override
    public void saveNotificationCount(int newCounter) {
        // A later call replaces the stored counter, so the last count written wins.
        keyValueStorage.putInt(SharedPreferenceConstantsKt.assistantNotificationCounterShared, newCounter);
    }
}
