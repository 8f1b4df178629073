/*
 * Creates RemoveCard from a ContentRepository and a ContentBusinessLogic; both providers are
 * public fields set outside any constructor, so both must be assigned before get.
 */
package com.elrefen.explore.content.usecase;

import com.elrefen.explore.content.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveCard_Factory implements Factory<RemoveCard> {
  public Provider<ContentRepository> contentRepositoryProvider;

  public Provider<ContentBusinessLogic> contentBusinessLogicProvider;

  @Override
  public RemoveCard get() {
    return new RemoveCard(contentRepositoryProvider.get(), contentBusinessLogicProvider.get());
  }
}
