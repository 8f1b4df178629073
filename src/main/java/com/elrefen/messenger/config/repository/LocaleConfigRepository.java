/*
 * Holds the locale config in two layers, an in-memory store in front of a shared preferences
 * store, as one singleton shared by everything it is injected into. Saves write both layers. Reads
 * try memory first and fill it from preferences on a miss. Clear empties both, so the next read
 * goes back to preferences.
 */
package com.elrefen.messenger.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.storage.InMemoryLocaleConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesLocaleConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads prefer the in-memory copy; on a miss the value is loaded from shared preferences and
 * cached for later calls.
 */
@Singleton public class LocaleConfigRepository {

  public final InMemoryLocaleConfigStorage inMemoryStorage;
  public final SharedPreferencesLocaleConfigStorage sharedPreferencesStorage;

  @Inject public LocaleConfigRepository(
      InMemoryLocaleConfigStorage inMemoryStorage,
      SharedPreferencesLocaleConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(LocaleConfig config) {
    // Memory is written first, so a read right after this call gets the new value without touching
    // preferences.
    inMemoryStorage.setLocaleConfig(config);
    sharedPreferencesStorage.setLocaleConfig(config);
  }

  public LocaleConfig getLocaleConfig() {
    Optional<LocaleConfig> inMemoryConfig = inMemoryStorage.getLocaleConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }
    LocaleConfig config = sharedPreferencesStorage.getLocaleConfig();
    inMemoryStorage.setLocaleConfig(config);
    return config;
  }

  public void clear() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clear();
  }
}
