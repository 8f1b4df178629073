/*
 * Builds an AirplaneModeCase on demand through Dagger's Factory interface. The constructor only
 * stores three providers. Each get() call asks every provider for a value at that moment and
 * passes the three results to a new AirplaneModeCase, so nothing is cached and no dependency is
 * resolved before get().
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowAirplaneModeEnabledFeedback;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirplaneModeCase_Factory implements Factory<AirplaneModeCase> {
  public final Provider<TelephonyInfo> telephonyInfoProvider;

  public final Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;

  public final Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;

  public AirplaneModeCase_Factory(
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider,
      Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider) {
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.connectivityDiagnosticsTrackerProvider = connectivityDiagnosticsTrackerProvider;
    this.showAirplaneModeEnabledFeedbackProvider = showAirplaneModeEnabledFeedbackProvider;
  }

  @Override
  public AirplaneModeCase get() {
    // A null provider stored by the constructor does not fail there; it fails here, as a
    // NullPointerException on the first get().
    return new AirplaneModeCase(
        telephonyInfoProvider.get(),
        connectivityDiagnosticsTrackerProvider.get(),
        showAirplaneModeEnabledFeedbackProvider.get());
  }
}
