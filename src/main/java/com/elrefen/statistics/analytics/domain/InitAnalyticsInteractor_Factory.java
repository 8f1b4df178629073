/*
 * Builds a new InitAnalyticsInteractor on each get() call, pairing the AnalyticsTracker with the
 * user-properties updater, each resolved from its own provider in that order.
 */
package com.elrefen.statistics.analytics.domain;

import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.AnalyticsUserPropertiesUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitAnalyticsInteractor_Factory implements Factory<InitAnalyticsInteractor> {
  /**
   * Both provider fields must be assigned before get(), which dereferences them with no null
   * check.
   */
  public Provider<AnalyticsTracker> analyticsTrackerProvider;

  public Provider<AnalyticsUserPropertiesUpdater> userPropertiesUpdaterProvider;

  @Override
  public InitAnalyticsInteractor get() {
    return new InitAnalyticsInteractor(analyticsTrackerProvider.get(), userPropertiesUpdaterProvider.get());
  }
}
