/*
 * Creates a DetailRepository from an API client and a cache, each taken from its provider when get
 * runs. Both provider fields must be assigned first, or get throws NullPointerException.
 */
package com.elrefen.explore.detail.repository;

import com.elrefen.explore.detail.network.ExploreDetailApiClient;
import com.elrefen.explore.detail.storage.ExploreDetailCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailRepository_Factory implements Factory<DetailRepository> {
  public Provider<ExploreDetailApiClient> apiClientProvider;

  public Provider<ExploreDetailCache> cacheProvider;

  @Override
  public DetailRepository get() {
    return new DetailRepository(apiClientProvider.get(), cacheProvider.get());
  }
}
