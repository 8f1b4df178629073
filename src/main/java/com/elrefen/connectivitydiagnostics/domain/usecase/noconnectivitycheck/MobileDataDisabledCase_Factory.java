/*
 * Makes a new MobileDataDisabledCase on each get() call. It fetches the mobile-data feedback, the
 * TelephonyInfo and the TelephonySimSlotInfo from their providers at that moment rather than when
 * the factory is built.
 */
package com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck;

import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowMobileDataDisabledFeedback;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobileDataDisabledCase_Factory implements Factory<MobileDataDisabledCase> {
  public final Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;

  public final Provider<TelephonyInfo> telephonyInfoProvider;

  /**
   * Stored separately from telephonyInfoProvider because the case receives both objects; the two
   * are distinct types and are resolved independently.
   */
  public final Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;

  public MobileDataDisabledCase_Factory(
      Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider,
      Provider<TelephonyInfo> telephonyInfoProvider,
      Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider) {
    this.showMobileDataDisabledFeedbackProvider = showMobileDataDisabledFeedbackProvider;
    this.telephonyInfoProvider = telephonyInfoProvider;
    this.telephonySimSlotInfoProvider = telephonySimSlotInfoProvider;
  }

  @Override
  public MobileDataDisabledCase get() {
    // Every call returns a distinct instance, so a caller that needs one shared case must hold on
    // to the result itself.
    return new MobileDataDisabledCase(
        showMobileDataDisabledFeedbackProvider.get(),
        telephonyInfoProvider.get(),
        telephonySimSlotInfoProvider.get());
  }
}
