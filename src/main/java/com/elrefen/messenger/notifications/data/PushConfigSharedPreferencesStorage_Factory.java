/*
 * Dagger factory that builds a new PushConfigSharedPreferencesStorage on each get() call, backed
 * by the KeyValueStorage its provider supplies.
 */
package com.elrefen.messenger.notifications.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushConfigSharedPreferencesStorage_Factory
    implements Factory<PushConfigSharedPreferencesStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public PushConfigSharedPreferencesStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public PushConfigSharedPreferencesStorage get() {
    // The storage is resolved at call time, not at construction.
    return new PushConfigSharedPreferencesStorage(keyValueStorageProvider.get());
  }
}
