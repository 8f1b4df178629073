/*
 * Creates a RemoveAccountInteractor for each get call and passes in the MultiAccountRepository
 * from the provider fixed at construction.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAccountInteractor_Factory implements Factory<RemoveAccountInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public RemoveAccountInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAccountInteractor get() {
    // A new interactor is built each time, with the repository resolved per call.
    return new RemoveAccountInteractor(repositoryProvider.get());
  }
}
