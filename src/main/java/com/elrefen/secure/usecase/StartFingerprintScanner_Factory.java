/*
 * Builds a new StartFingerprintScanner on each get() from the FingerprintService that
 * fingerprintServiceProvider returns; that field must be assigned beforehand.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.system.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFingerprintScanner_Factory implements Factory<StartFingerprintScanner> {
  public Provider<FingerprintService> fingerprintServiceProvider;

  @Override
  public StartFingerprintScanner get() {
    return new StartFingerprintScanner(fingerprintServiceProvider.get());
  }
}
