/*
 * Creates MultiplanStorage from the KeyValueStorage its provider yields; keyValueStorageProvider
 * must be assigned before get is called, since no constructor sets it.
 */
package com.elrefen.messenger.multiplan.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanStorage_Factory implements Factory<MultiplanStorage> {
  public Provider<KeyValueStorage> keyValueStorageProvider;

  @Override
  public MultiplanStorage get() {
    return new MultiplanStorage(keyValueStorageProvider.get());
  }
}
