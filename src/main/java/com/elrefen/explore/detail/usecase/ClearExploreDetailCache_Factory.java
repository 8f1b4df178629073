/*
 * Wraps the DetailRepository from detailRepositoryProvider in a new ClearExploreDetailCache on
 * each get call; the provider decides whether repositories are shared.
 */
package com.elrefen.explore.detail.usecase;

import com.elrefen.explore.detail.repository.DetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearExploreDetailCache_Factory implements Factory<ClearExploreDetailCache> {
  public Provider<DetailRepository> detailRepositoryProvider;

  @Override
  public ClearExploreDetailCache get() {
    return new ClearExploreDetailCache(detailRepositoryProvider.get());
  }
}
