/*
 * Creates a new StatisticsUserPropertiesUpdater per get() call over the AnalyticsTracker that the
 * provider returns at that moment.
 */
package com.elrefen.statistics.analytics.usecase;

import com.elrefen.statistics.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsUserPropertiesUpdater_Factory implements Factory<StatisticsUserPropertiesUpdater> {
  public final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores the provider unresolved, so constructing this factory never builds an AnalyticsTracker.
   */
  public StatisticsUserPropertiesUpdater_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public StatisticsUserPropertiesUpdater get() {
    return new StatisticsUserPropertiesUpdater(analyticsTrackerProvider.get());
  }
}
