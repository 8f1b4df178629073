/*
 * Creates a PersonalDataStorage backed by a SharedPreferences key-value store and a Json instance,
 * both taken from their providers when get runs.
 */
package com.elrefen.personaldata.data.database.storage;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataStorage_Factory implements Factory<PersonalDataStorage> {
  public final Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider;

  public final Provider<Json> jsonProvider;

  public PersonalDataStorage_Factory(
      Provider<SharedPreferencesKeyValueStorage> keyValueStorageProvider,
      Provider<Json> jsonProvider) {
    this.keyValueStorageProvider = keyValueStorageProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public PersonalDataStorage get() {
    // A new storage wraps the provider's key-value store on each call; whether two storages see
    // the same data depends on that provider's binding.
    return new PersonalDataStorage(keyValueStorageProvider.get(), jsonProvider.get());
  }
}
