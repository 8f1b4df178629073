/*
 * Saves a system-stats session config as three preference entries and rebuilds it on load, putting
 * a default in place of any entry that is absent. saveConfig writes all three values through one
 * editor and applies them together. clearConfig removes the same three keys, so the next
 * loadConfig returns the defaults. Every method is synchronized on the instance, so a save, load
 * or clear made through this object never overlaps another.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesSystemStatsConfigStorage {

  public final SharedPreferencesKeyValueStorage storage;

  @Inject
  public SharedPreferencesSystemStatsConfigStorage(
      final DeferredFactory deferredFactory,
      final JobDispatcher jobDispatcher,
      @AccountDependant final SharedPreferencesKeyValueStorage storage) {
    this.storage = storage;
  }

  public synchronized void saveConfig(final SystemStatsSessionConfig config) {
    storage.edit()
        .putBoolean(SharedPreferenceConstantsKt.systemStatsConfigEnabled, config.isNetworkInfoEnabled())
        .putLong(
            SharedPreferenceConstantsKt.systemStatsConfigTimeInterval,
            config.getTimeIntervalNetworkInfoTicks())
        .putLong(
            SharedPreferenceConstantsKt.systemStatsConfigPersistenceInterval,
            config.getTimeIntervalPersistenceTrigger())
        .apply();
  }

  /**
   * When a key is missing, loadConfig uses these defaults: disabled, a ticks interval of 60 * 60 *
   * 1000 = 3,600,000, and a persistence interval of 60 * 1000 = 60,000.
   */
  public synchronized SystemStatsSessionConfig loadConfig() {
    final boolean isNetworkInfoEnabled =
        storage.getBoolean(SharedPreferenceConstantsKt.systemStatsConfigEnabled, false);
    final long timeIntervalNetworkInfoTicks =
        storage.getLong(
            SharedPreferenceConstantsKt.systemStatsConfigTimeInterval, 60L * 60L * 1000L);
    final long timeIntervalPersistenceTrigger =
        storage.getLong(
            SharedPreferenceConstantsKt.systemStatsConfigPersistenceInterval, 60L * 1000L);
    return new SystemStatsSessionConfig(
        isNetworkInfoEnabled, timeIntervalNetworkInfoTicks, timeIntervalPersistenceTrigger);
  }

  /**
   * Removing the keys instead of writing values lets loadConfig fall back to its defaults.
   */
  public synchronized void clearConfig() {
    storage.edit()
        .remove(SharedPreferenceConstantsKt.systemStatsConfigEnabled)
        .remove(SharedPreferenceConstantsKt.systemStatsConfigTimeInterval)
        .remove(SharedPreferenceConstantsKt.systemStatsConfigPersistenceInterval)
        .apply();
  }
}
