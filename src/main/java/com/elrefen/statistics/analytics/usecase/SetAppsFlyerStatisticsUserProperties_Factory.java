/*
 * Builds a new SetAppsFlyerStatisticsUserProperties on each get() call, resolving the
 * StatisticsUserPropertiesUpdater before the AppsFlyer instance and passing them in that order.
 */
package com.elrefen.statistics.analytics.usecase;

import com.elrefen.messenger.tracking.AppsFlyer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetAppsFlyerStatisticsUserProperties_Factory implements Factory<SetAppsFlyerStatisticsUserProperties> {
  public final Provider<StatisticsUserPropertiesUpdater> updaterProvider;

  public final Provider<AppsFlyer> appsFlyerProvider;

  /**
   * Only stores the two providers; neither dependency is created until get() runs.
   */
  public SetAppsFlyerStatisticsUserProperties_Factory(
      Provider<StatisticsUserPropertiesUpdater> updaterProvider,
      Provider<AppsFlyer> appsFlyerProvider) {
    this.updaterProvider = updaterProvider;
    this.appsFlyerProvider = appsFlyerProvider;
  }

  @Override
  public SetAppsFlyerStatisticsUserProperties get() {
    // Any failure while building the updater stops the call before AppsFlyer is requested.
    return new SetAppsFlyerStatisticsUserProperties(updaterProvider.get(), appsFlyerProvider.get());
  }
}
