/*
 * Builds a new GetSystemStatsSessionConfigInteractor on each get call, passing in the repository
 * that the stored provider returns.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSystemStatsSessionConfigInteractor_Factory
    implements Factory<GetSystemStatsSessionConfigInteractor> {
  /**
   * The field is final and set only in the constructor, and the provider is asked for a repository
   * lazily inside get.
   */
  public final Provider<SystemStatsSessionConfigRepository> repositoryProvider;

  public GetSystemStatsSessionConfigInteractor_Factory(
      Provider<SystemStatsSessionConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No caching happens here: each call yields a distinct interactor.
   */
  @Override
  public GetSystemStatsSessionConfigInteractor get() {
    return new GetSystemStatsSessionConfigInteractor(repositoryProvider.get());
  }
}
