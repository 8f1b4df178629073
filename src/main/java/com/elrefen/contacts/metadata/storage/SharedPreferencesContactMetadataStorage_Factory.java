/*
 * Supplies SharedPreferencesContactMetadataStorage instances as a Dagger Factory from a single
 * SharedPreferencesKeyValueStorage provider.
 */
package com.elrefen.contacts.metadata.storage;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesContactMetadataStorage_Factory implements Factory<SharedPreferencesContactMetadataStorage> {
  public final Provider<SharedPreferencesKeyValueStorage> preferencesProvider;

  public SharedPreferencesContactMetadataStorage_Factory(
      Provider<SharedPreferencesKeyValueStorage> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SharedPreferencesContactMetadataStorage get() {
    // Each get call wraps the provider's current storage in a new object; two such objects backed
    // by the same storage read and write the same token keys.
    return new SharedPreferencesContactMetadataStorage(preferencesProvider.get());
  }
}
