/*
 * Dagger factory creating a new InMemoryMVNOSessionConfigStorage on each get(). The
 * DeferredFactory is fetched from the provider on every call, so each storage gets whatever the
 * provider yields at that moment.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryMVNOSessionConfigStorage_Factory implements Factory<InMemoryMVNOSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryMVNOSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryMVNOSessionConfigStorage get() {
    return new InMemoryMVNOSessionConfigStorage(deferredFactoryProvider.get());
  }
}
