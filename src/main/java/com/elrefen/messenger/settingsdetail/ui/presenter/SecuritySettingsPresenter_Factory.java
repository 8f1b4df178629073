/*
 * Creates a SecuritySettingsPresenter for Dagger, drawing a fresh value from each of its seven
 * provider fields on every get() call. The provider fields are public and non-final and are
 * assigned from outside this class, so each must be set before get() runs or the call fails with a
 * NullPointerException.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.secure.session.SecureSessionNavigator;
import com.elrefen.secure.usecase.HasDeviceFingerprintSensor;
import com.elrefen.secure.usecase.IsFingerprintEnabled;
import com.elrefen.secure.usecase.IsPinEnabled;
import com.elrefen.secure.usecase.IsPinFeatureOptional;
import com.elrefen.secure.usecase.SetFingerprintEnabled;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecuritySettingsPresenter_Factory
    implements Factory<SecuritySettingsPresenter> {
  public Provider<SecureSessionNavigator> sessionNavigatorProvider;

  public Provider<IsFingerprintEnabled> fingerprintEnabledProvider;

  public Provider<SetFingerprintEnabled> setFingerprintEnabledProvider;

  public Provider<HasDeviceFingerprintSensor> hasFingerprintSensorProvider;

  public Provider<IsPinEnabled> pinEnabledProvider;

  public Provider<IsPinFeatureOptional> pinFeatureOptionalProvider;

  public Provider<SettingsAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public SecuritySettingsPresenter get() {
    // The argument order matches the constructor: navigator, fingerprint read and write use cases,
    // sensor check, PIN enabled check, PIN optional check and analytics tracker.
    return new SecuritySettingsPresenter(
        sessionNavigatorProvider.get(),
        fingerprintEnabledProvider.get(),
        setFingerprintEnabledProvider.get(),
        hasFingerprintSensorProvider.get(),
        pinEnabledProvider.get(),
        pinFeatureOptionalProvider.get(),
        analyticsTrackerProvider.get());
  }
}
