/*
 * Builds a FingerprintViewModel for dependency injection, taking each of the seven constructor
 * arguments from its own provider field in constructor order. Every provider must be assigned
 * before get is called, or the call throws a NullPointerException. Each get call constructs a new
 * view model.
 */
package com.elrefen.messenger.secure.session.viewmodel;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.secure.session.BiometricNavigator;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.secure.usecase.SetPin;
import com.elrefen.secure.usecase.Unlock;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintViewModel_Factory implements Factory<FingerprintViewModel> {
  public Provider<BiometricNavigator> biometricNavigatorProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<SetPin> setPinProvider;

  public Provider<Unlock> unlockProvider;

  public Provider<SecureSessionAnalyticsTracker> analyticsTrackerProvider;

  public Provider<ScreenTransitionController> screenTransitionControllerProvider;

  public Provider<Context> contextProvider;

  @Override
  public FingerprintViewModel get() {
    // All seven parameter types differ, so an argument passed in the wrong position would fail to
    // compile instead of wiring the wrong dependency.
    return new FingerprintViewModel(biometricNavigatorProvider.get(), resourceProviderProvider.get(), setPinProvider.get(), unlockProvider.get(), analyticsTrackerProvider.get(), screenTransitionControllerProvider.get(), contextProvider.get());
  }
}
