/*
 * Gives one access point for the IP comms config, kept both in memory and in
 * SharedPreferences-backed storage. save and clear act on both stores. Reads prefer the in-memory
 * copy and fall back to the preferences, storing what they load in memory so later reads skip the
 * preferences. getConfig does this synchronously on the caller's thread, while loadAndCache and
 * fetchConfig return promises whose preferences read runs as a JobDispatcher job.
 */
package com.elrefen.messenger.ipcomms.repository;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.storage.InMemoryIPCommsConfigStorage;
import com.elrefen.messenger.ipcomms.storage.SharedPreferencesIPCommsConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class IPCommsConfigRepository {

  public final InMemoryIPCommsConfigStorage inMemoryStorage;
  public final SharedPreferencesIPCommsConfigStorage prefsStorage;
  public final DeferredManager deferredManager;

  @Inject
  public IPCommsConfigRepository(DeferredManager deferredManager,
      InMemoryIPCommsConfigStorage inMemoryStorage,
      SharedPreferencesIPCommsConfigStorage prefsStorage) {
    this.inMemoryStorage = inMemoryStorage;
    this.prefsStorage = prefsStorage;
    this.deferredManager = deferredManager;
  }

  public void clear() {
    inMemoryStorage.clear();
    prefsStorage.clear();
  }

  public void save(final IPCommsConfig ipCommsConfig) {
    inMemoryStorage.setConfig(ipCommsConfig);
    prefsStorage.save(ipCommsConfig);
  }

  /**
   * Resolves with the preferences config after putting it in memory; if the read fails, the
   * promise rejects and memory is left as it was.
   */
  @NonNull public final Promise<IPCommsConfig, ConfigNotAvailableException, Void> loadAndCache() {
    return prefsStorage.loadAsync().then((Done.Filter.Immediately<IPCommsConfig, IPCommsConfig>) config -> {
      inMemoryStorage.setConfig(config);
      return config;
    });
  }

  public IPCommsConfig getConfig() {
    Optional<IPCommsConfig> inMemoryConfig = inMemoryStorage.getConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    } else {
      IPCommsConfig loadedConfig = prefsStorage.load();
      inMemoryStorage.setConfig(loadedConfig);
      return loadedConfig;
    }
  }

  public Promise<IPCommsConfig, ConfigNotAvailableException, Void> fetchConfig() {
    // The in-memory fetch is given first and rejects when nothing is cached; loadAndCache is given
    // second.
    return deferredManager.sequentiallyRunUntilFirstDone(inMemoryStorage::fetchConfig, this::loadAndCache);
  }
}
