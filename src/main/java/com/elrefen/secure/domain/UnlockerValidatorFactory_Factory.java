/*
 * Dagger factory for UnlockerValidatorFactory that resolves the DeferredFactory immediately but
 * passes the two validator providers through unresolved.
 */
package com.elrefen.secure.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.secure.domain.validator.FingerprintUnlockerValidator;
import com.elrefen.secure.domain.validator.PinUnlockerValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockerValidatorFactory_Factory implements Factory<UnlockerValidatorFactory> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<PinUnlockerValidator> pinUnlockerValidatorProvider;

  public final Provider<FingerprintUnlockerValidator> fingerprintUnlockerValidatorProvider;

  public UnlockerValidatorFactory_Factory(Provider<DeferredFactory> deferredFactoryProvider,
      Provider<PinUnlockerValidator> pinUnlockerValidatorProvider,
      Provider<FingerprintUnlockerValidator> fingerprintUnlockerValidatorProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.pinUnlockerValidatorProvider = pinUnlockerValidatorProvider;
    this.fingerprintUnlockerValidatorProvider = fingerprintUnlockerValidatorProvider;
  }

  @Override
  public UnlockerValidatorFactory get() {
    // The providers themselves go to the constructor rather than their get results, so PIN and
    // fingerprint validators are only created when validateUnlocker needs one. The DeferredFactory
    // is fetched here once per built instance.
    return new UnlockerValidatorFactory(deferredFactoryProvider.get(), pinUnlockerValidatorProvider, fingerprintUnlockerValidatorProvider);
  }
}
