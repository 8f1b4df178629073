/*
 * Produces a RemoveAllAccountsInteractor on every get call, constructed with the
 * MultiAccountRepository that the stored provider returns.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllAccountsInteractor_Factory
    implements Factory<RemoveAllAccountsInteractor> {
  public final Provider<MultiAccountRepository> repositoryProvider;

  public RemoveAllAccountsInteractor_Factory(Provider<MultiAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveAllAccountsInteractor get() {
    // Instances are never reused, and repository sharing depends on the provider's scope.
    return new RemoveAllAccountsInteractor(repositoryProvider.get());
  }
}
