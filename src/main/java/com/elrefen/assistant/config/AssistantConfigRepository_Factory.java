/*
 * Dagger factory producing a new AssistantConfigRepository on each get call. It resolves the
 * key-value storage dependency through the provider every time, so no instance is cached here.
 */
package com.elrefen.assistant.config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantConfigRepository_Factory implements Factory<AssistantConfigRepository> {
    public final Provider<AssistantConfigKeyValueStorage> keyValueStorageProvider;

    public AssistantConfigRepository_Factory(
            Provider<AssistantConfigKeyValueStorage> keyValueStorageProvider) {
        this.keyValueStorageProvider = keyValueStorageProvider;
    }

    @Override
    public AssistantConfigRepository get() {
        return new AssistantConfigRepository(keyValueStorageProvider.get());
    }
}
