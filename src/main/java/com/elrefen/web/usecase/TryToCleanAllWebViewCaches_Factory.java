/*
 * Builds TryToCleanAllWebViewCaches from a ResetWebNavigationState and a
 * CleanWebViewCachesRepository. get() resolves the reset use case before the repository and passes
 * them in that order. Both provider fields are read at call time, so they must be set beforehand.
 */
package com.elrefen.web.usecase;

import com.elrefen.web.data.CleanWebViewCachesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryToCleanAllWebViewCaches_Factory 
      implements Factory<TryToCleanAllWebViewCaches>
{
  public Provider<CleanWebViewCachesRepository> cleanCachesRepositoryProvider;
  public Provider<ResetWebNavigationState> resetNavigationStateProvider;
  
  
  @Override()
  public TryToCleanAllWebViewCaches get() {
    final Provider<ResetWebNavigationState> provider = this.resetNavigationStateProvider;
    final ResetWebNavigationState resetNavigationState = provider.get();
    final Provider<CleanWebViewCachesRepository> provider2 = this.cleanCachesRepositoryProvider;
    final CleanWebViewCachesRepository cleanCachesRepository = provider2.get();
    return new TryToCleanAllWebViewCaches(resetNavigationState, cleanCachesRepository);
  }
}
