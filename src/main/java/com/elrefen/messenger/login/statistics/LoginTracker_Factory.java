/*
 * Dagger factory that builds a new LoginTracker on each get() call, taking a full-login statistics
 * container and a system statistics tracker from its two providers at that moment rather than when
 * the factory is constructed.
 */
package com.elrefen.messenger.login.statistics;

import com.elrefen.commons.statistics.FullLoginSystemStatisticsContainer;
import com.elrefen.commons.statistics.SystemStatisticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginTracker_Factory implements Factory<LoginTracker> {
  public final Provider<FullLoginSystemStatisticsContainer> fullLoginContainerProvider;
  public final Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider;

  public LoginTracker_Factory(
      Provider<FullLoginSystemStatisticsContainer> fullLoginContainerProvider,
      Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider) {
    this.fullLoginContainerProvider = fullLoginContainerProvider;
    this.systemStatisticsTrackerProvider = systemStatisticsTrackerProvider;
  }

  @Override
  public LoginTracker get() {
    // The providers are queried in constructor-argument order, once per call.
    return new LoginTracker(
        fullLoginContainerProvider.get(), systemStatisticsTrackerProvider.get());
  }
}
