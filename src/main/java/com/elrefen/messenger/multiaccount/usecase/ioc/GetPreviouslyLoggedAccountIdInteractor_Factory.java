/*
 * Creates a GetPreviouslyLoggedAccountIdInteractor on each get call and passes it the
 * MultiAccountRepository from the provider captured in the constructor.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviouslyLoggedAccountIdInteractor_Factory
    implements Factory<GetPreviouslyLoggedAccountIdInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public GetPreviouslyLoggedAccountIdInteractor_Factory(
      Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPreviouslyLoggedAccountIdInteractor get() {
    // A new interactor is built every time, so any sharing of the repository comes from the
    // provider's own scoping.
    return new GetPreviouslyLoggedAccountIdInteractor(repositoryProvider.get());
  }
}
