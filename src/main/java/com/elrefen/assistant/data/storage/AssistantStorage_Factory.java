/*
 * Hands Dagger a new AssistantStorage that wraps whatever KeyValueStorage the provider returns at
 * get time; the AssistantStorage constructor marks that parameter AccountDependant.
 */
package com.elrefen.assistant.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantStorage_Factory implements Factory<AssistantStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public AssistantStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public AssistantStorage get() {
    return new AssistantStorage(keyValueStorageProvider.get());
  }
}
