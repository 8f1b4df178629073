/*
 * Dagger factory that builds a new OwnProfileStorage on each get call, taking a KeyValueStorage
 * from the provider field every time.
 */
package com.elrefen.messenger.settings.data.database.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OwnProfileStorage_Factory implements Factory<OwnProfileStorage> {
  public Provider<KeyValueStorage> keyValueStorageProvider;

  @Override
  public OwnProfileStorage get() {
    return new OwnProfileStorage(keyValueStorageProvider.get());
  }
}
