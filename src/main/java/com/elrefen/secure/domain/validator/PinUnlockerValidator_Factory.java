/*
 * Dagger Factory that builds a PinUnlockerValidator from a SecureSessionStorage, a PinUtilities
 * and a DeferredFactory, each taken from its own provider.
 */
package com.elrefen.secure.domain.validator;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.secure.domain.model.PinUtilities;
import com.elrefen.secure.storage.SecureSessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinUnlockerValidator_Factory implements Factory<PinUnlockerValidator> {
  public final Provider<SecureSessionStorage> storageProvider;

  public final Provider<PinUtilities> pinUtilitiesProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public PinUnlockerValidator_Factory(
      Provider<SecureSessionStorage> storageProvider,
      Provider<PinUtilities> pinUtilitiesProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.storageProvider = storageProvider;
    this.pinUtilitiesProvider = pinUtilitiesProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public PinUnlockerValidator get() {
    // Each call asks all three providers, in constructor order, and returns a new validator;
    // whether the dependencies are shared depends on what the providers return.
    return new PinUnlockerValidator(storageProvider.get(), pinUtilitiesProvider.get(), deferredFactoryProvider.get());
  }
}
