/*
 * Supplies Dagger with a new DirectLineStorage around the KeyValueStorage its provider yields when
 * get is called; the constructor marks that parameter AccountDependant.
 */
package com.elrefen.assistant.data.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectLineStorage_Factory implements Factory<DirectLineStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public DirectLineStorage_Factory(Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public DirectLineStorage get() {
    return new DirectLineStorage(keyValueStorageProvider.get());
  }
}
