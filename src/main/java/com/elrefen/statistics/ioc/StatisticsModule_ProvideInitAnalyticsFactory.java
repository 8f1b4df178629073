/*
 * Factory for the InitAnalytics binding. get() resolves the interactor and delegates to a static
 * helper that calls the module and rejects a null result.
 */
package com.elrefen.statistics.ioc;

import com.elrefen.statistics.analytics.domain.InitAnalytics;
import com.elrefen.statistics.analytics.domain.InitAnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideInitAnalyticsFactory implements Factory<InitAnalytics> {
  /**
   * Must be assigned, along with the interactor provider, before get() is called.
   */
  public StatisticsModule module;

  public Provider<InitAnalyticsInteractor> interactorProvider;

  /**
   * Static, so code holding a module and an interactor gets the same null-checked call without
   * building a factory.
   */
  public static InitAnalytics proxyProvideInitAnalytics(StatisticsModule instance,
      InitAnalyticsInteractor interactor) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideInitAnalytics(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InitAnalytics get() {
    return proxyProvideInitAnalytics(module, interactorProvider.get());
  }
}
