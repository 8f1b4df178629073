/*
 * Builds ChannelsStorage on a KeyValueStorage from the constructor-supplied provider, with a fresh
 * wrapper on each get() call.
 */
package com.elrefen.content.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsStorage_Factory implements Factory<ChannelsStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ChannelsStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ChannelsStorage get() {
    return new ChannelsStorage(keyValueStorageProvider.get());
  }
}
