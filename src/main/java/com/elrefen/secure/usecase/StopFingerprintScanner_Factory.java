/*
 * Creates a StopFingerprintScanner per get() from the service fingerprintServiceProvider supplies;
 * nothing here sets the provider, so it must be assigned first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopFingerprintScanner_Factory implements Factory<StopFingerprintScanner> {
  public Provider<FingerprintService> fingerprintServiceProvider;

  @Override
  public StopFingerprintScanner get() {
    return new StopFingerprintScanner(fingerprintServiceProvider.get());
  }
}
