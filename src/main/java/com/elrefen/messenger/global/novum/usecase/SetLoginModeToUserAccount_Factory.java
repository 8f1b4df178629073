/*
 * Builds a SetLoginModeToUserAccount from GetUserAccounts, a MultiAccountRepository and a
 * DeferredFactory, each drawn from a provider supplied at construction. The providers are final,
 * so the wiring is fixed once created; every get() returns a new object and re-queries all three
 * providers.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetLoginModeToUserAccount_Factory
    implements Factory<SetLoginModeToUserAccount> {
  public final Provider<GetUserAccounts> getUserAccountsProvider;

  /**
   * Supplies the MultiAccountRepository passed as the second constructor argument below.
   */
  public final Provider<MultiAccountRepository> loginRepositoryProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public SetLoginModeToUserAccount_Factory(
      Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<MultiAccountRepository> loginRepositoryProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.getUserAccountsProvider = getUserAccountsProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public SetLoginModeToUserAccount get() {
    // Arguments follow the constructor's field order: accounts, repository, deferred factory.
    return new SetLoginModeToUserAccount(
        getUserAccountsProvider.get(),
        loginRepositoryProvider.get(),
        deferredFactoryProvider.get());
  }
}
