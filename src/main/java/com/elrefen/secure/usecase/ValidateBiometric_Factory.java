/*
 * Assembles a ValidateBiometric from four providers, for the biometric adapter, the analytics
 * tracker, SetPin and Unlock, on each get(); none is set in this class, so all four must be
 * assigned before get().
 */
package com.elrefen.secure.usecase;

import com.elrefen.messenger.secure.session.BiometricAdapter;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateBiometric_Factory implements Factory<ValidateBiometric> {
  public Provider<BiometricAdapter> biometricAdapterProvider;

  public Provider<SecureSessionAnalyticsTracker> secureSessionAnalyticsTrackerProvider;

  public Provider<SetPin> setPinProvider;

  public Provider<Unlock> unlockProvider;

  @Override
  public ValidateBiometric get() {
    // Each provider is queried once per call, so a new SetPin and Unlock come along with every
    // ValidateBiometric if those providers build fresh objects.
    return new ValidateBiometric(
        biometricAdapterProvider.get(),
        secureSessionAnalyticsTrackerProvider.get(),
        setPinProvider.get(),
        unlockProvider.get());
  }
}
