package com.elrefen.explore.content.repository;

import com.elrefen.explore.content.network.ExploreContentApiClient;
import com.elrefen.explore.content.storage.ExploreStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds repositories from local storage and the API client.
 */
public final class ContentRepository_Factory implements Factory<ContentRepository> {
  public final Provider<ExploreStorage> storage;

  public final Provider<ExploreContentApiClient> apiClient;

  public ContentRepository_Factory(Provider<ExploreStorage> storage,
      Provider<ExploreContentApiClient> apiClient) {
    this.storage = storage;
    this.apiClient = apiClient;
  }

  @Override
  public ContentRepository get() {
    return new ContentRepository(storage.get(), apiClient.get());
  }
}
