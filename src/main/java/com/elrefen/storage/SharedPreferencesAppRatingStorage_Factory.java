/*
 * Dagger Factory that builds a new SharedPreferencesAppRatingStorage on every get(), taking its
 * KeyValueStorage and Json from the two providers at that moment.
 */
package com.elrefen.storage;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesAppRatingStorage_Factory implements Factory<SharedPreferencesAppRatingStorage> {
  public final Provider<KeyValueStorage> keyValueStorageProvider;

  public final Provider<Json> jsonProvider;

  public SharedPreferencesAppRatingStorage_Factory(
      Provider<KeyValueStorage> keyValueStorageProvider, Provider<Json> jsonProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SharedPreferencesAppRatingStorage get() {
    // The providers are resolved on each call, not in the constructor, so each new instance gets
    // whatever the providers supply at that time.
    return new SharedPreferencesAppRatingStorage(keyValueStorageProvider.get(), jsonProvider.get());
  }
}
