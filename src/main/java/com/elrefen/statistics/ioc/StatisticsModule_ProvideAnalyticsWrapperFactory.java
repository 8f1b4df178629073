/*
 * Factory for createAnalyticsWrapper: on each get() it resolves the Context and calls the module,
 * rejecting a null result.
 */
package com.elrefen.statistics.ioc;

import android.content.Context;

import com.elrefen.statistics.analytics.AnalyticsWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StatisticsModule_ProvideAnalyticsWrapperFactory implements Factory<AnalyticsWrapper> {
  public final StatisticsModule module;

  public final Provider<Context> contextProvider;

  public StatisticsModule_ProvideAnalyticsWrapperFactory(StatisticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // checkNotNull throws a NullPointerException with this message on a null wrapper and otherwise
    // returns it; no caching happens here.
    return Preconditions.checkNotNull(module.createAnalyticsWrapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
