/*
 * Creates a GetUserAccountsInteractor per get call, handing it the repository resolved from the
 * provider given at construction.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserAccountsInteractor_Factory implements Factory<GetUserAccountsInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public GetUserAccountsInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserAccountsInteractor get() {
    // Each call constructs a fresh interactor around the current provider result.
    return new GetUserAccountsInteractor(repositoryProvider.get());
  }
}
