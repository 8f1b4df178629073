/*
 * Creates a new AreDevelopmentStatisticsEnabled per get() call, wrapping the
 * DevelopmentStatisticsConfigRepository that the provider yields then.
 */
package com.elrefen.statistics.config;

import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreDevelopmentStatisticsEnabled_Factory implements Factory<AreDevelopmentStatisticsEnabled> {
  public final Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider;

  /**
   * Stores the provider without resolving it, so the repository is built only when get() is
   * called.
   */
  public AreDevelopmentStatisticsEnabled_Factory(
      Provider<DevelopmentStatisticsConfigRepository> configRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AreDevelopmentStatisticsEnabled get() {
    return new AreDevelopmentStatisticsEnabled(configRepositoryProvider.get());
  }
}
