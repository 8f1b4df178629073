/*
 * Builds a PinViewModel for dependency injection from eleven provider fields, one per constructor
 * parameter. get reads each provider once per call and passes the values in the same order as the
 * constructor, ending with disablePin and then the analytics tracker. Every field must be assigned
 * before get is called, or the call throws a NullPointerException. Each call builds a new view
 * model, so nothing set on one instance, such as mode or newPin, carries over to the next.
 */
package com.elrefen.messenger.secure.session.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.secure.session.BiometricNavigator;
import com.elrefen.secure.usecase.ChangePin;
import com.elrefen.secure.usecase.DisablePin;
import com.elrefen.secure.usecase.IsFingerprintAvailable;
import com.elrefen.secure.usecase.IsPinFeatureOptional;
import com.elrefen.secure.usecase.SetPin;
import com.elrefen.secure.usecase.Unlock;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<FeedbackProvider> feedbackProviderProvider;

  public Provider<BiometricNavigator> biometricNavigatorProvider;

  public Provider<SetPin> setPinProvider;

  public Provider<ChangePin> changePinProvider;

  public Provider<Unlock> unlockProvider;

  public Provider<IsFingerprintAvailable> isFingerprintAvailableProvider;

  public Provider<IsPinFeatureOptional> pinFeatureOptionalProvider;

  public Provider<GetUserAccounts> userAccountsProvider;

  public Provider<DisablePin> disablePinProvider;

  public Provider<SecureSessionAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public PinViewModel get() {
    // The eleven parameter types are all distinct, so an argument placed in the wrong position
    // would fail to compile instead of silently wiring the wrong dependency.
    return new PinViewModel(resourceProviderProvider.get(), feedbackProviderProvider.get(), biometricNavigatorProvider.get(), setPinProvider.get(), changePinProvider.get(), unlockProvider.get(), isFingerprintAvailableProvider.get(), pinFeatureOptionalProvider.get(), userAccountsProvider.get(), disablePinProvider.get(), analyticsTrackerProvider.get());
  }
}
