/*
 * Creates a HasLoggedAccountInteractor for each get call and hands it the MultiAccountRepository
 * resolved from the constructor's provider.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasLoggedAccountInteractor_Factory implements Factory<HasLoggedAccountInteractor> {
  /**
   * The field is final, so the repository source is fixed once the factory exists.
   */
  public final Provider<MultiAccountRepository> repositoryProvider;

  public HasLoggedAccountInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HasLoggedAccountInteractor get() {
    return new HasLoggedAccountInteractor(repositoryProvider.get());
  }
}
