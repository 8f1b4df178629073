/*
 * Creates a DisableCurrentAccountInteractor on every get call, using the MultiAccountRepository
 * resolved from the provider captured at construction.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisableCurrentAccountInteractor_Factory
    implements Factory<DisableCurrentAccountInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public DisableCurrentAccountInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DisableCurrentAccountInteractor get() {
    // The provider is queried on each call, so whether two interactors share one repository
    // depends on how that provider is scoped.
    return new DisableCurrentAccountInteractor(repositoryProvider.get());
  }
}
