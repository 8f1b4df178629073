/*
 * Creates ExploreContentApiClient objects from a Neo instance and a DeferredFactory, each fetched
 * from its provider when get is called.
 */
package com.elrefen.explore.content.network;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreContentApiClient_Factory implements Factory<ExploreContentApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public ExploreContentApiClient_Factory(Provider<Neo> neoProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.neoProvider = neoProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public ExploreContentApiClient get() {
    // Java evaluates the arguments left to right, so Neo is resolved first; a new client is
    // constructed on every call.
    return new ExploreContentApiClient(neoProvider.get(), deferredFactoryProvider.get());
  }
}
