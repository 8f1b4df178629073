/*
 * Dagger factory producing a new InMemoryPhoneVerificationSessionConfigStorage on every get(),
 * with the DeferredFactory taken from the provider at the time of each call.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryPhoneVerificationSessionConfigStorage_Factory implements Factory<InMemoryPhoneVerificationSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryPhoneVerificationSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryPhoneVerificationSessionConfigStorage get() {
    return new InMemoryPhoneVerificationSessionConfigStorage(deferredFactoryProvider.get());
  }
}
