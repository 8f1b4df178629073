/*
 * Dagger factory for ChatMetadataStorage: each get() builds a new storage object over the
 * KeyValueStorage obtained from the provider.
 */
package com.elrefen.chat.metadata.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMetadataStorage_Factory implements Factory<ChatMetadataStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ChatMetadataStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ChatMetadataStorage get() {
    // The key-value store is resolved on each call, so every storage instance gets whatever that
    // provider currently returns.
    return new ChatMetadataStorage(keyValueStorageProvider.get());
  }
}
