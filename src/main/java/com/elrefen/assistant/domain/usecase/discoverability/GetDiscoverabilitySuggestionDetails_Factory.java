/*
 * Dagger factory that builds a new GetDiscoverabilitySuggestionDetails on each get(), from a
 * DiscoverabilityRepository provider passed to its constructor.
 */
package com.elrefen.assistant.domain.usecase.discoverability;

import com.elrefen.assistant.data.repository.DiscoverabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoverabilitySuggestionDetails_Factory
    implements Factory<GetDiscoverabilitySuggestionDetails> {
  /**
   * Final, so the factory always delegates to the provider it was built with.
   */
  public final Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider;

  /**
   * Stores the provider without resolving it, which defers the repository lookup to get().
   */
  public GetDiscoverabilitySuggestionDetails_Factory(
      Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider) {
    this.discoverabilityRepositoryProvider = discoverabilityRepositoryProvider;
  }

  @Override
  public GetDiscoverabilitySuggestionDetails get() {
    return new GetDiscoverabilitySuggestionDetails(
        discoverabilityRepositoryProvider.get());
  }
}
