/*
 * Produces a RoamingDataDisabledCase from two providers, the roaming feedback and the
 * TelephonyInfo. Each get() calls both providers once and wraps the results in a new case object.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowRoamingDataDisabledFeedback;
import com.elrefen.messenger.util.TelephonyInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoamingDataDisabledCase_Factory implements Factory<RoamingDataDisabledCase> {
  public final Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;

  public final Provider<TelephonyInfo> telephonyInfoProvider;

  public RoamingDataDisabledCase_Factory(
      Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider) {
    this.showRoamingDataDisabledFeedbackProvider = showRoamingDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
  }

  @Override
  public RoamingDataDisabledCase get() {
    // The feedback goes first and the TelephonyInfo second, the same order in which the
    // constructor stores them in this factory's fields.
    return new RoamingDataDisabledCase(
        showRoamingDataDisabledFeedbackProvider.get(), telephonyInfoProvider.get());
  }
}
