/*
 * Builds a new InMemoryAppUpdateDataStorage on each get call for Dagger, taking the
 * DeferredFactory from the injected provider at that moment, so every call yields a separate store
 * with its own empty state.
 */
package com.elrefen.appupdate.storage.ioc;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryAppUpdateDataStorage_Factory implements Factory<InMemoryAppUpdateDataStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryAppUpdateDataStorage_Factory(
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryAppUpdateDataStorage get() {
    return new InMemoryAppUpdateDataStorage(deferredFactoryProvider.get());
  }
}
