/*
 * Creates GetCurrentContent from a ContentRepository provider, resolved on each get.
 * GetCurrentContent is in turn an input to ContentBusinessLogic and RefreshExploreContent in this
 * package's factories.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentContent_Factory implements Factory<GetCurrentContent> {
  public final Provider<ContentRepository> contentRepositoryProvider;

  public GetCurrentContent_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public GetCurrentContent get() {
    return new GetCurrentContent(contentRepositoryProvider.get());
  }
}
