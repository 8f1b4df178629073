/*
 * Dagger factory for SharedPreferencesPendingSlidesStorage. It keeps two providers and resolves
 * them again on every get(), creating a new storage object each time.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesPendingSlidesStorage_Factory implements Factory<SharedPreferencesPendingSlidesStorage> {
  public final Provider<SharedPreferencesKeyValueStorage> preferencesProvider;

  public final Provider<Json> jsonProvider;

  public SharedPreferencesPendingSlidesStorage_Factory(
      Provider<SharedPreferencesKeyValueStorage> preferencesProvider,
      Provider<Json> jsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SharedPreferencesPendingSlidesStorage get() {
    // Preferences come first and the JSON helper second, matching the storage constructor.
    return new SharedPreferencesPendingSlidesStorage(preferencesProvider.get(), jsonProvider.get());
  }
}
