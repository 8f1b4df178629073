/*
 * Dagger factory that builds a RemoteConfigRepository, asking its provider for a DeferredFactory
 * each time get is called.
 */
package com.elrefen.remoteconfig.data;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public RemoteConfigRepository_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Each call builds a new repository; this factory keeps no instance of its own.
    return new RemoteConfigRepository(deferredFactoryProvider.get());
  }
}
