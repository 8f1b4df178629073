/*
 * Creates an EndpointConfigRepository from an ApiEnvironmentRepository and a TweakRepository, both
 * supplied through providers fixed at construction.
 */
package com.elrefen.messenger.config.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndpointConfigRepository_Factory implements Factory<EndpointConfigRepository> {
  public final Provider<ApiEnvironmentRepository> apiEnvironmentRepositoryProvider;

  public final Provider<TweakRepository> tweakRepositoryProvider;

  public EndpointConfigRepository_Factory(
      Provider<ApiEnvironmentRepository> apiEnvironmentRepositoryProvider,
      Provider<TweakRepository> tweakRepositoryProvider) {
    this.apiEnvironmentRepositoryProvider = apiEnvironmentRepositoryProvider;
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public EndpointConfigRepository get() {
    // Each call asks both providers again, environment repository first, so whether instances are
    // shared depends entirely on those providers.
    return new EndpointConfigRepository(apiEnvironmentRepositoryProvider.get(), tweakRepositoryProvider.get());
  }
}
