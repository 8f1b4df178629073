/*
 * Supplies Dagger with a new DiscoverabilityStorage built from the KeyValueStorage its provider
 * returns at get time, creating one instance per get call.
 */
package com.elrefen.assistant.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverabilityStorage_Factory implements Factory<DiscoverabilityStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public DiscoverabilityStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public DiscoverabilityStorage get() {
    return new DiscoverabilityStorage(keyValueStorageProvider.get());
  }
}
