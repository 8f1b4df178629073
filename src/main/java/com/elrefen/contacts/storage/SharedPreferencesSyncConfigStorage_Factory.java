/*
 * Dagger factory that builds SharedPreferencesSyncConfigStorage from a key-value storage provider
 * and a time provider.
 */
package com.elrefen.contacts.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesSyncConfigStorage_Factory
    implements Factory<SharedPreferencesSyncConfigStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public SharedPreferencesSyncConfigStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider,
      Provider<TimeProvider> timeProviderProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.timeProviderProvider = timeProviderProvider;
  }

  @Override
  public SharedPreferencesSyncConfigStorage get() {
    // Asks both providers on every call and returns a new instance each time. Any scoping or reuse
    // depends on the providers, not on this factory.
    return new SharedPreferencesSyncConfigStorage(
        keyValueStorageProvider.get(), timeProviderProvider.get());
  }
}
