package com.elrefen.explore.content.network;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers so that each get() fetches Neo and DeferredFactory again.
 */
public final class ExploreContentApiClient_Factory implements Factory<ExploreContentApiClient> {
  public final Provider<Neo> neo;

  public final Provider<DeferredFactory> deferredFactory;

  public ExploreContentApiClient_Factory(Provider<Neo> neo,
      Provider<DeferredFactory> deferredFactory) {
    this.neo = neo;
    this.deferredFactory = deferredFactory;
  }

  @Override
  public ExploreContentApiClient get() {
    return new ExploreContentApiClient(neo.get(), deferredFactory.get());
  }
}
