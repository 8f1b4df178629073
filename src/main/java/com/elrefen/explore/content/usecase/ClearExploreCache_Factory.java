/*
 * Creates a ClearExploreCache from a ContentRepository and a ContentBusinessLogic, each taken from
 * its provider only when get runs, so one factory can hand out many instances over time.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearExploreCache_Factory implements Factory<ClearExploreCache> {
  public final Provider<ContentRepository> contentRepositoryProvider;
  public final Provider<ContentBusinessLogic> contentBusinessLogicProvider;

  public ClearExploreCache_Factory(Provider<ContentRepository> contentRepositoryProvider,
      Provider<ContentBusinessLogic> contentBusinessLogicProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.contentBusinessLogicProvider = contentBusinessLogicProvider;
  }

  @Override
  public ClearExploreCache get() {
    // Both providers are queried on every call, so whether instances are shared depends on how
    // those providers are scoped.
    return new ClearExploreCache(
        contentRepositoryProvider.get(), contentBusinessLogicProvider.get());
  }
}
