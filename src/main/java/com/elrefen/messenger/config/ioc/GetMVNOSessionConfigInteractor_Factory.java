/*
 * Builds a fresh GetMVNOSessionConfigInteractor on each get call, using the repository that the
 * stored provider returns at that moment.
 */
package com.elrefen.messenger.config.ioc;

import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMVNOSessionConfigInteractor_Factory
    implements Factory<GetMVNOSessionConfigInteractor> {
  public final Provider<MVNOSessionConfigRepository> repositoryProvider;

  public GetMVNOSessionConfigInteractor_Factory(
      Provider<MVNOSessionConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here, so two calls give two distinct interactor instances.
   */
  @Override
  public GetMVNOSessionConfigInteractor get() {
    return new GetMVNOSessionConfigInteractor(repositoryProvider.get());
  }
}
