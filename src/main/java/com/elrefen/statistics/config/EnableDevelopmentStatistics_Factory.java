/*
 * Builds a new EnableDevelopmentStatistics on each get() call around the
 * DevelopmentStatisticsConfigRepository the provider returns at that moment.
 */
package com.elrefen.statistics.config;

import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableDevelopmentStatistics_Factory implements Factory<EnableDevelopmentStatistics> {
  public final Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider;

  /**
   * Only keeps the provider; the repository is requested once for each get().
   */
  public EnableDevelopmentStatistics_Factory(
      Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public EnableDevelopmentStatistics get() {
    return new EnableDevelopmentStatistics(configRepositoryProvider.get());
  }
}
