/*
 * Dagger factory that builds a new InMemoryNFEConfigStorage on each get(), asking the provider for
 * a DeferredFactory at call time.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryNFEConfigStorage_Factory implements Factory<InMemoryNFEConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryNFEConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryNFEConfigStorage get() {
    return new InMemoryNFEConfigStorage(deferredFactoryProvider.get());
  }
}
