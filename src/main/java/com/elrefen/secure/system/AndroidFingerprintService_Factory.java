/*
 * Dagger factory that builds a new AndroidFingerprintService on every get, taking the fingerprint
 * and keyguard managers from their providers at that moment.
 */
package com.elrefen.secure.system;

import android.app.KeyguardManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.elrefen.secure.usecase.SetFingerprintNotTrusted;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidFingerprintService_Factory implements Factory<AndroidFingerprintService> {
  public final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
  public final Provider<SetFingerprintNotTrusted> fingerprintNotTrustedProvider;
  public final Provider<KeyguardManager> keyguardManagerProvider;

  public AndroidFingerprintService_Factory(Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<SetFingerprintNotTrusted> fingerprintNotTrustedProvider, Provider<KeyguardManager> keyguardManagerProvider) {
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.fingerprintNotTrustedProvider = fingerprintNotTrustedProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public AndroidFingerprintService get() {
    // DoubleCheck.lazy defers creating SetFingerprintNotTrusted until the service first calls get
    // on it, then reuses that one instance.
    return new AndroidFingerprintService(fingerprintManagerProvider.get(), DoubleCheck.lazy(fingerprintNotTrustedProvider), keyguardManagerProvider.get());
  }
}
