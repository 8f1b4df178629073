/*
 * Stores the NFE config in two tiers, an in-memory storage read first and a shared-preferences
 * storage behind it. Saves and clears touch both tiers, and a read that misses memory loads from
 * shared preferences and caches the result there.
 */
package com.elrefen.messenger.config.repository;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class NFEConfigRepository {

  public final InMemoryNFEConfigStorage inMemoryStorage;
  public final SharedPreferencesNFEConfigStorage sharedPreferencesStorage;

  @Inject public NFEConfigRepository(
      InMemoryNFEConfigStorage inMemoryStorage,
      SharedPreferencesNFEConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  public void saveConfig(NFEConfig config) {
    inMemoryStorage.setNfeConfig(config);
    sharedPreferencesStorage.saveConfig(config);
  }

  /**
   * Read-through lookup: a memory hit returns at once; otherwise the persisted config is loaded
   * and written back into memory before being returned, so the next call can take the in-memory
   * branch.
   */
  public NFEConfig getConfig() {
    Optional<NFEConfig> inMemoryConfig = inMemoryStorage.getNfeConfig();
    if (inMemoryConfig.isPresent()) {
      return inMemoryConfig.get();
    }

    NFEConfig config = sharedPreferencesStorage.loadConfig();
    inMemoryStorage.setNfeConfig(config);
    return config;
  }

  public void clear() {
    inMemoryStorage.clear();
    sharedPreferencesStorage.clearConfig();
  }

}
