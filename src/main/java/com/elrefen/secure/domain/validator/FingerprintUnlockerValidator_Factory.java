/*
 * Dagger Factory that builds a FingerprintUnlockerValidator from a JobDispatcher and a
 * FingerprintService, each taken from its own provider.
 */
package com.elrefen.secure.domain.validator;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.secure.system.FingerprintService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintUnlockerValidator_Factory
    implements Factory<FingerprintUnlockerValidator> {
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<FingerprintService> fingerprintServiceProvider;

  public FingerprintUnlockerValidator_Factory(
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<FingerprintService> fingerprintServiceProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
  }

  @Override
  public FingerprintUnlockerValidator get() {
    // Both providers are queried on every call, in constructor order, and a new validator is built
    // each time; nothing is cached here.
    return new FingerprintUnlockerValidator(jobDispatcherProvider.get(), fingerprintServiceProvider.get());
  }
}
