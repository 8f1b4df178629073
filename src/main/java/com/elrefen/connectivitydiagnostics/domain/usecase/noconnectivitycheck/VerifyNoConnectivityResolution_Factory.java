/*
 * Supplies VerifyNoConnectivityResolution through Dagger's Factory interface. It stores providers
 * for the diagnostics repository, a TimeProvider and the diagnostics tracker, and combines one
 * value from each into a new instance whenever get() is called.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyNoConnectivityResolution_Factory
    implements Factory<VerifyNoConnectivityResolution> {
  public final Provider<ConnectivityDiagnosticsRepository>
      connectivityDiagnosticsRepositoryProvider;

  /**
   * Despite the shorter name, this is a Provider of TimeProvider; the TimeProvider itself is
   * obtained only when get() below calls it.
   */
  public final Provider<TimeProvider> timeProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public VerifyNoConnectivityResolution_Factory(
      Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider) {
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.timeProvider = timeProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
  }

  @Override
  public VerifyNoConnectivityResolution get() {
    // Arguments are passed as repository, time, then tracker, the same order as this factory's
    // constructor parameters.
    return new VerifyNoConnectivityResolution(
        connectivityDiagnosticsRepositoryProvider.get(),
        timeProvider.get(),
        connectivityDiagnosticsTrackerProvider.get());
  }
}
