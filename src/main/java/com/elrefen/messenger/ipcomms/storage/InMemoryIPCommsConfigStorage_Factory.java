/*
 * Dagger factory that builds a new InMemoryIPCommsConfigStorage on each get() call, using the
 * DeferredFactory its provider returns at that moment; it caches nothing, so each call yields a
 * store with its own separate config field.
 */
package com.elrefen.messenger.ipcomms.storage;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InMemoryIPCommsConfigStorage_Factory implements Factory<InMemoryIPCommsConfigStorage> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public InMemoryIPCommsConfigStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public InMemoryIPCommsConfigStorage get() {
    return new InMemoryIPCommsConfigStorage(deferredFactoryProvider.get());
  }
}
