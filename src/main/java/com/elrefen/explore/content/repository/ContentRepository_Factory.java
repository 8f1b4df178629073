/*
 * Creates ContentRepository objects backed by ExploreStorage and ExploreContentApiClient,
 * resolving both through the providers fixed at construction.
 */
package com.elrefen.explore.content.repository;

import com.elrefen.explore.content.network.ExploreContentApiClient;
import com.elrefen.explore.content.storage.ExploreStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentRepository_Factory implements Factory<ContentRepository> {
  public final Provider<ExploreStorage> storageProvider;

  public final Provider<ExploreContentApiClient> apiClientProvider;

  public ContentRepository_Factory(Provider<ExploreStorage> storageProvider,
      Provider<ExploreContentApiClient> apiClientProvider) {
    this.storageProvider = storageProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ContentRepository get() {
    // Storage is resolved before the API client. Both are requested again on each call, so whether
    // repositories share them depends on how the providers are scoped.
    return new ContentRepository(storageProvider.get(), apiClientProvider.get());
  }
}
