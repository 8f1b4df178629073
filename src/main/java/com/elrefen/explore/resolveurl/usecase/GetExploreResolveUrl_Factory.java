/*
 * Creates a GetExploreResolveUrl on each get() call from a ResolveUrlRepository and a RemoveCard
 * use case, both resolved at call time.
 */
package com.elrefen.explore.resolveurl.usecase;

import com.elrefen.explore.content.usecase.RemoveCard;
import com.elrefen.explore.resolveurl.repository.ResolveUrlRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExploreResolveUrl_Factory implements Factory<GetExploreResolveUrl> {
  public Provider<ResolveUrlRepository> resolveUrlRepositoryProvider;

  public Provider<RemoveCard> removeCardProvider;

  @Override
  public GetExploreResolveUrl get() {
    // The arguments follow constructor order: the repository comes first, then the card remover.
    return new GetExploreResolveUrl(
        resolveUrlRepositoryProvider.get(),
        removeCardProvider.get());
  }
}
