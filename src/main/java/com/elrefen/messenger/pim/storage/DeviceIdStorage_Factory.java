/*
 * Creates a new DeviceIdStorage on each get(), backed by whatever KeyValueStorage the provider
 * returns; keyValueStorageProvider must be assigned before get() is called.
 */
package com.elrefen.messenger.pim.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdStorage_Factory implements Factory<DeviceIdStorage> {
    public Provider<KeyValueStorage> keyValueStorageProvider;

    @Override
    public DeviceIdStorage get() {
        return new DeviceIdStorage(keyValueStorageProvider.get());
    }
}
