/*
 * Dagger factory creating a new InMemorySystemStatsConfigStorage on every get(), obtaining the
 * DeferredFactory from the provider at call time.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemorySystemStatsConfigStorage_Factory implements Factory<InMemorySystemStatsConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemorySystemStatsConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemorySystemStatsConfigStorage get() {
    return new InMemorySystemStatsConfigStorage(deferredFactoryProvider.get());
  }
}
