/*
 * Creates an ApplicationThemeKeyValueStorage over the KeyValueStorage resolved from its provider
 * at each get() call.
 */
package com.elrefen.messenger.theme.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationThemeKeyValueStorage_Factory implements Factory<ApplicationThemeKeyValueStorage> {
    public final Provider<KeyValueStorage> keyValueStorageProvider;

    public ApplicationThemeKeyValueStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
        this.keyValueStorageProvider = keyValueStorageProvider;
    }

    @Override
    public ApplicationThemeKeyValueStorage get() {
        // Nothing is cached; two calls give two storage wrappers, which share one underlying store
        // only if the provider returns the same one.
        return new ApplicationThemeKeyValueStorage(this.keyValueStorageProvider.get());
    }
}
