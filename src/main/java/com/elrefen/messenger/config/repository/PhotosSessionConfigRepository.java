/*
 * Keeps the photos session config in memory in front of a shared preferences store, and offers it
 * both directly and as a promise. Each read path checks memory first; a miss loads the preferences
 * copy and stores it in memory before handing it out. Writes go to both layers, and clear wipes
 * both, after which reads fall back to preferences again.
 */
package com.elrefen.messenger.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.storage.InMemoryPhotosSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhotosSessionConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads prefer the in-memory copy; on a miss the value is loaded from shared preferences and
 * cached for later calls.
 */
@Singleton public class PhotosSessionConfigRepository {

  public final InMemoryPhotosSessionConfigStorage inMemoryStorage;
  public final SharedPreferencesPhotosSessionConfigStorage sharedPreferencesStorage;

  @Inject public PhotosSessionConfigRepository(
      InMemoryPhotosSessionConfigStorage inMemoryStorage,
      SharedPreferencesPhotosSessionConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(PhotosSessionConfig config) {
    inMemoryStorage.setPhotosSessionConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  public PhotosSessionConfig getConfig() {
    Optional<PhotosSessionConfig> inMemoryConfig = inMemoryStorage.getOptionalConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }
    PhotosSessionConfig config = sharedPreferencesStorage.loadConfig();
    // Caching the loaded value lets later reads, blocking or promised, return straight from
    // memory.
    inMemoryStorage.setPhotosSessionConfig(config);
    return config;
  }

  /** The in-memory copy when there is one, else the stored one, loaded off the caller's thread. */
  public Promise<PhotosSessionConfig, ConfigNotAvailableException, Void> loadConfig() {
    if (inMemoryStorage.getOptionalConfig().isPresent()) {
      return inMemoryStorage.getConfigPromise();
    }
    // The config is stored in memory only if the fetch resolves; on failure the promise fails with
    // ConfigNotAvailableException and the cache stays empty.
    return sharedPreferencesStorage.fetchConfig().done(inMemoryStorage::setPhotosSessionConfig);
  }

  public void clear() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clearConfig();
  }
}
