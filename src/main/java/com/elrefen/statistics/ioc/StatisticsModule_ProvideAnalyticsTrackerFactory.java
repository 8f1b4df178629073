/*
 * Generated-style factory for the module's createAnalyticsTracker binding. It keeps the module
 * instance and one provider per argument. On each get() it resolves the arguments and calls the
 * module, then rejects a null result.
 */
package com.elrefen.statistics.ioc;

import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.AnalyticsWrapper;
import com.elrefen.statistics.analytics.data.FirebaseAnalyticsRepository;
import com.elrefen.statistics.config.AreDevelopmentStatisticsEnabled;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  public final StatisticsModule module;

  public final Provider<AnalyticsWrapper> wrapperProvider;

  public final Provider<AreDevelopmentStatisticsEnabled> enabledProvider;

  public final Provider<FirebaseAnalyticsRepository> repositoryProvider;

  /**
   * Stores the module and providers only; no argument is resolved until get().
   */
  public StatisticsModule_ProvideAnalyticsTrackerFactory(StatisticsModule module,
      Provider<AnalyticsWrapper> wrapperProvider,
      Provider<AreDevelopmentStatisticsEnabled> enabledProvider,
      Provider<FirebaseAnalyticsRepository> repositoryProvider) {
    this.module = module;
    this.wrapperProvider = wrapperProvider;
    this.enabledProvider = enabledProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsTracker get() {
    // Resolves the wrapper, then the flag, then the repository, and calls the module with them.
    // checkNotNull throws a NullPointerException carrying this message if the result is null, and
    // otherwise returns it as is. This factory does no caching of its own, so each get() calls the
    // module again.
    return Preconditions.checkNotNull(
        module.createAnalyticsTracker(wrapperProvider.get(), enabledProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
