/*
 * Keeps the system stats session config in memory in front of a shared preferences store, with
 * blocking reads only. Saving writes memory, then preferences. Reading returns the memory copy, or
 * loads the preferences copy and caches it. Clear empties both layers.
 */
package com.elrefen.messenger.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.storage.InMemorySystemStatsConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesSystemStatsConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads prefer the in-memory copy; on a miss the value is loaded from shared preferences and
 * cached for later calls.
 */
@Singleton public class SystemStatsSessionConfigRepository {

  public final InMemorySystemStatsConfigStorage inMemoryStorage;
  public final SharedPreferencesSystemStatsConfigStorage sharedPreferencesStorage;

  /**
   * Here the deferred manager comes first, unlike the phone verification and photos repositories;
   * Dagger matches constructor arguments by type, so the order matters only to direct callers.
   */
  @Inject public SystemStatsSessionConfigRepository(
      DeferredManager deferredManager,
      InMemorySystemStatsConfigStorage inMemoryStorage,
      SharedPreferencesSystemStatsConfigStorage sharedPreferencesStorage) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(SystemStatsSessionConfig config) {
    inMemoryStorage.setSystemStatsSessionConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  public SystemStatsSessionConfig getConfig() {
    // Here the memory store's getter returns an Optional, and an absent value is what signals a
    // miss.
    Optional<SystemStatsSessionConfig> inMemoryConfig = inMemoryStorage.getSystemStatsSessionConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }
    SystemStatsSessionConfig config = sharedPreferencesStorage.loadConfig();
    inMemoryStorage.setSystemStatsSessionConfig(config);
    return config;
  }

  public void clear() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clearConfig();
  }
}
