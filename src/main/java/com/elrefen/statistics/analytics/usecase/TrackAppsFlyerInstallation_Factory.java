/*
 * Builds a new TrackAppsFlyerInstallation on each get() call from the AppsFlyerAnalyticsTracker
 * the provider supplies at that moment.
 */
package com.elrefen.statistics.analytics.usecase;

import com.elrefen.statistics.analytics.AppsFlyerAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackAppsFlyerInstallation_Factory implements Factory<TrackAppsFlyerInstallation> {
  public final Provider<AppsFlyerAnalyticsTracker> appsFlyerAnalyticsTrackerProvider;

  /**
   * Only keeps the provider; the tracker is requested once per get(), not at construction.
   */
  public TrackAppsFlyerInstallation_Factory(
      Provider<AppsFlyerAnalyticsTracker> appsFlyerAnalyticsTrackerProvider) {
    this.appsFlyerAnalyticsTrackerProvider = appsFlyerAnalyticsTrackerProvider;
  }

  @Override
  public TrackAppsFlyerInstallation get() {
    return new TrackAppsFlyerInstallation(appsFlyerAnalyticsTrackerProvider.get());
  }
}
