/*
 * Creates an InitCurrentAccountInteractor on each get call from the MultiAccountRepository
 * provided at construction.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitCurrentAccountInteractor_Factory
    implements Factory<InitCurrentAccountInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public InitCurrentAccountInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitCurrentAccountInteractor get() {
    // The provider is resolved anew for every interactor built here.
    return new InitCurrentAccountInteractor(repositoryProvider.get());
  }
}
