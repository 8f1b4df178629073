/*
 * Produces a ConversationEngagementStorage backed by the KeyValueStorage from the injected
 * provider.
 */
package com.elrefen.chat.mediacontentengagement.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationEngagementStorage_Factory implements Factory<ConversationEngagementStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public ConversationEngagementStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public ConversationEngagementStorage get() {
    // Each call builds a new storage object and asks the provider once, so whether key-value
    // stores are shared depends on that provider's binding.
    return new ConversationEngagementStorage(keyValueStorageProvider.get());
  }
}
