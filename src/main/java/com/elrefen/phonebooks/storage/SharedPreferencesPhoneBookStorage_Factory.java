/*
 * Dagger factory for SharedPreferencesPhoneBookStorage that holds a provider of the key-value
 * store rather than the store itself.
 */
package com.elrefen.phonebooks.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPhoneBookStorage_Factory
    implements Factory<SharedPreferencesPhoneBookStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public SharedPreferencesPhoneBookStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
  }

  @Override
  public SharedPreferencesPhoneBookStorage get() {
    // Each get() takes a store from the provider and wraps it in a new storage object, so this
    // factory never reuses an instance.
    return new SharedPreferencesPhoneBookStorage(keyValueStorageProvider.get());
  }
}
