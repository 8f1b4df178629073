/*
 * Dagger factory that builds a new GetDiscoverabilitySuggestions on each get(), from a
 * DiscoverabilityRepository provider passed to its constructor.
 */
package com.elrefen.assistant.domain.usecase.discoverability;

import com.elrefen.assistant.data.repository.DiscoverabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoverabilitySuggestions_Factory
    implements Factory<GetDiscoverabilitySuggestions> {
  public final Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider;

  /**
   * Keeps the provider itself rather than a repository, so nothing is fetched at construction.
   */
  public GetDiscoverabilitySuggestions_Factory(
      Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider) {
    this.discoverabilityRepositoryProvider = discoverabilityRepositoryProvider;
  }

  /**
   * Asks the provider anew on each call, so whether instances share a repository depends on how
   * that provider is scoped.
   */
  @Override
  public GetDiscoverabilitySuggestions get() {
    return new GetDiscoverabilitySuggestions(
        discoverabilityRepositoryProvider.get());
  }
}
