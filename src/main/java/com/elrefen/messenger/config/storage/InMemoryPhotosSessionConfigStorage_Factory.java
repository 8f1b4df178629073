/*
 * Dagger factory that builds a new InMemoryPhotosSessionConfigStorage on each get(), pulling the
 * DeferredFactory from its provider per call.
 */
package com.elrefen.messenger.config.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryPhotosSessionConfigStorage_Factory implements Factory<InMemoryPhotosSessionConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryPhotosSessionConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryPhotosSessionConfigStorage get() {
    return new InMemoryPhotosSessionConfigStorage(deferredFactoryProvider.get());
  }
}
