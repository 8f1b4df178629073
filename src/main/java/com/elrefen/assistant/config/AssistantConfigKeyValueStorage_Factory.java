/*
 * Dagger factory that builds a new AssistantConfigKeyValueStorage on each get call. It pulls the
 * preferences storage from its provider at that moment rather than at construction, and nothing
 * here caches the result.
 */
package com.elrefen.assistant.config;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantConfigKeyValueStorage_Factory implements Factory<AssistantConfigKeyValueStorage> {
    public final Provider<SharedPreferencesKeyValueStorage> storageProvider;

    public AssistantConfigKeyValueStorage_Factory(
            Provider<SharedPreferencesKeyValueStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public AssistantConfigKeyValueStorage get() {
        return new AssistantConfigKeyValueStorage(storageProvider.get());
    }
}
