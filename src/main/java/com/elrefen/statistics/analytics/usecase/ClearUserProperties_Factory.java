/*
 * Creates a new ClearUserProperties per get() call, handing it the AnalyticsTracker that the
 * provider returns then.
 */
package com.elrefen.statistics.analytics.usecase;

import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearUserProperties_Factory implements Factory<ClearUserProperties> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the provider unresolved, so the tracker is requested lazily, once for each get().
   */
  public ClearUserProperties_Factory(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public ClearUserProperties get() {
    return new ClearUserProperties(analyticsTrackerProvider.get());
  }
}
