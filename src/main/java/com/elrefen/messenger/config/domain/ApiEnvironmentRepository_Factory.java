/*
 * Creates an ApiEnvironmentRepository on each get() call from the TweakRepository its provider
 * returns. The provider is fixed at construction and cannot be swapped later.
 */
package com.elrefen.messenger.config.domain;

import com.elrefen.storage.tweaks.domain.TweakRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiEnvironmentRepository_Factory implements Factory<ApiEnvironmentRepository> {
  public final Provider<TweakRepository> tweakRepositoryProvider;

  /**
   * The provider is stored as given without a null check.
   */
  public ApiEnvironmentRepository_Factory(Provider<TweakRepository> tweakRepositoryProvider) {
    this.tweakRepositoryProvider = tweakRepositoryProvider;
  }

  @Override
  public ApiEnvironmentRepository get() {
    return new ApiEnvironmentRepository(tweakRepositoryProvider.get());
  }
}
