/*
 * Keeps the phone verification session config in an in-memory store backed by a shared preferences
 * store, and offers two reads over those same layers: a blocking one and a promise-based one. Both
 * reads prefer memory; on a miss they load from preferences and copy the result into memory, so
 * later reads of either kind hit the cache. saveConfig writes both layers and clear empties both.
 */
package com.elrefen.messenger.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.storage.InMemoryPhoneVerificationSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhoneVerificationSessionConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads prefer the in-memory copy; on a miss the value is loaded from shared preferences and
 * cached for later calls.
 */
@Singleton public class PhoneVerificationSessionConfigRepository {

  public final InMemoryPhoneVerificationSessionConfigStorage inMemoryStorage;
  public final SharedPreferencesPhoneVerificationSessionConfigStorage sharedPreferencesStorage;

  @Inject public PhoneVerificationSessionConfigRepository(
      InMemoryPhoneVerificationSessionConfigStorage inMemoryStorage,
      SharedPreferencesPhoneVerificationSessionConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(PhoneVerificationSessionConfig config) {
    inMemoryStorage.setPhoneVerificationSessionConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  public PhoneVerificationSessionConfig getConfig() {
    // A present in-memory value returns at once; otherwise the preferences copy is loaded
    // synchronously on the calling thread.
    Optional<PhoneVerificationSessionConfig> inMemoryConfig = inMemoryStorage.getOptionalConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }
    PhoneVerificationSessionConfig config = sharedPreferencesStorage.loadConfig();
    inMemoryStorage.setPhoneVerificationSessionConfig(config);
    return config;
  }

  /** The in-memory copy when there is one, else the stored one, loaded off the caller's thread. */
  public Promise<PhoneVerificationSessionConfig, ConfigNotAvailableException, Void> loadConfig() {
    if (inMemoryStorage.getOptionalConfig().isPresent()) {
      return inMemoryStorage.getConfigPromise();
    }
    // The done callback caches the fetched config only when the fetch succeeds; a failed fetch
    // leaves memory empty, so the next call fetches again.
    return sharedPreferencesStorage.fetchConfig().done(inMemoryStorage::setPhoneVerificationSessionConfig);
  }

  public void clear() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clearConfig();
  }
}
