/*
 * Keeps one SystemStatsSessionConfig in a volatile field. The setter stores a newly built instance
 * and the getter returns the held one, both without locking. Only clear is synchronized.
 */
package com.elrefen.messenger.config.storage;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;

import javax.inject.Inject;

public class InMemorySystemStatsConfigStorage {

  public volatile SystemStatsSessionConfig systemStatsSessionConfig;

  @Inject
  public InMemorySystemStatsConfigStorage(DeferredFactory deferredFactory) {

  }

  public void setSystemStatsSessionConfig(SystemStatsSessionConfig systemStatsSessionConfig) {
    // Builds a new instance from the argument's three values, so the caller's object itself is
    // never kept. A null argument throws NullPointerException.
    this.systemStatsSessionConfig =
        new SystemStatsSessionConfig(systemStatsSessionConfig.isNetworkInfoEnabled(),
            systemStatsSessionConfig.getTimeIntervalNetworkInfoTicks(),
            systemStatsSessionConfig.getTimeIntervalPersistenceTrigger());
  }

  public Optional<SystemStatsSessionConfig> getSystemStatsSessionConfig() {
    return Optional.ofNullable(systemStatsSessionConfig);
  }

  public synchronized void clear() {
    this.systemStatsSessionConfig = null;
  }
}
