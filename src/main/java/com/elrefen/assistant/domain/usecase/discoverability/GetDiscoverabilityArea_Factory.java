/*
 * Dagger factory that builds a new GetDiscoverabilityArea on each get(), using a
 * DiscoverabilityRepository provider fixed at construction.
 */
package com.elrefen.assistant.domain.usecase.discoverability;

import com.elrefen.assistant.data.repository.DiscoverabilityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoverabilityArea_Factory
    implements Factory<GetDiscoverabilityArea> {
  public final Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get() runs.
   */
  public GetDiscoverabilityArea_Factory(
      Provider<DiscoverabilityRepository> discoverabilityRepositoryProvider) {
    this.discoverabilityRepositoryProvider = discoverabilityRepositoryProvider;
  }

  /**
   * Asks the provider again on each call, so its scoping decides whether instances share a
   * repository.
   */
  @Override
  public GetDiscoverabilityArea get() {
    return new GetDiscoverabilityArea(discoverabilityRepositoryProvider.get());
  }
}
