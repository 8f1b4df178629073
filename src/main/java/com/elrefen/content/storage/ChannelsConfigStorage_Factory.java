/*
 * Builds ChannelsConfigStorage on top of a KeyValueStorage from the constructor-supplied provider,
 * creating a new storage wrapper per get() call.
 */
package com.elrefen.content.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelsConfigStorage_Factory implements Factory<ChannelsConfigStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ChannelsConfigStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ChannelsConfigStorage get() {
    return new ChannelsConfigStorage(keyValueStorageProvider.get());
  }
}
