/*
 * Creates a CommsHubConfigKeyValueStorage on each get call. It resolves the single KeyValueStorage
 * provider at that moment, so the instance the provider returns then is the one that gets wrapped.
 */
package com.elrefen.commshub.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommsHubConfigKeyValueStorage_Factory implements Factory<CommsHubConfigKeyValueStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public CommsHubConfigKeyValueStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {  
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public CommsHubConfigKeyValueStorage get() {  
    return new CommsHubConfigKeyValueStorage(keyValueStorageProvider.get());
  }
}
