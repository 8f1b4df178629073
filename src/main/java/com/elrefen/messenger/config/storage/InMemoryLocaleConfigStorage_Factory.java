/*
 * Dagger factory that builds a new InMemoryLocaleConfigStorage on every get(), taking the
 * DeferredFactory from its provider at call time rather than when the factory is built.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryLocaleConfigStorage_Factory implements Factory<InMemoryLocaleConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryLocaleConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryLocaleConfigStorage get() {
    return new InMemoryLocaleConfigStorage(deferredFactoryProvider.get());
  }
}
