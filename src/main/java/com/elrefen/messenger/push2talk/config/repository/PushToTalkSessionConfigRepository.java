/*
 * Keeps the push-to-talk session config in two stores, process memory and shared preferences, and
 * keeps them in step: saving and clearing write to both, and a read falls back from memory to
 * preferences.
 */
package com.elrefen.messenger.push2talk.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;
import com.elrefen.messenger.push2talk.config.storage.InMemoryPushToTalkSessionConfigStorage;
import com.elrefen.messenger.push2talk.config.storage.SharedPreferencesPushToTalkSessionConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads prefer the in-memory copy; on a miss the value is loaded from shared preferences and
 * cached for later calls.
 */
@Singleton public class PushToTalkSessionConfigRepository {

  public final InMemoryPushToTalkSessionConfigStorage inMemoryStorage;
  public final SharedPreferencesPushToTalkSessionConfigStorage sharedPreferencesStorage;

  @Inject public PushToTalkSessionConfigRepository(
      InMemoryPushToTalkSessionConfigStorage inMemoryStorage,
      SharedPreferencesPushToTalkSessionConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  /**
   * Memory is written first, so a getConfig right after this returns the new config without
   * reading preferences.
   */
  public void saveConfig(PushToTalkSessionConfig config) {
    inMemoryStorage.setConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  /**
   * Only the first read, or a read when memory holds nothing, reaches preferences. Later reads are
   * served from memory.
   */
  public PushToTalkSessionConfig getConfig() {
    Optional<PushToTalkSessionConfig> inMemoryConfig = inMemoryStorage.getConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }
    // The loaded value is copied into memory so the next call takes the fast path above.
    PushToTalkSessionConfig config = sharedPreferencesStorage.loadConfig();
    inMemoryStorage.setConfig(config);
    return config;
  }

  /**
   * Both stores are cleared, so getConfig cannot fall back to an old value kept in preferences.
   */
  public void clear() {
    inMemoryStorage.clearConfig();
    sharedPreferencesStorage.clearConfig();
  }
}
