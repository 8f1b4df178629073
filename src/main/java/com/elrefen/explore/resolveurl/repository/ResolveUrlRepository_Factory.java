/*
 * Builds a ResolveUrlRepository on each get() call from the ExploreResolveUrlApiClient its
 * provider returns.
 */
package com.elrefen.explore.resolveurl.repository;

import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveUrlRepository_Factory implements Factory<ResolveUrlRepository> {
  /**
   * Must be assigned before get(); it is the only dependency of the repository.
   */
  public Provider<ExploreResolveUrlApiClient> exploreResolveUrlApiClientProvider;

  @Override
  public ResolveUrlRepository get() {
    return new ResolveUrlRepository(
        exploreResolveUrlApiClientProvider.get());
  }
}
