/*
 * Assembles a RemoveAllNotCurrentUsersData from three providers fixed at construction: one for
 * GetUserAccounts, one for RemoveAccount and one for DeferredFactory. Each get() asks every
 * provider afresh and builds a new instance, so nothing is cached in this factory.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.RemoveAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveAllNotCurrentUsersData_Factory
    implements Factory<RemoveAllNotCurrentUsersData> {
  public final Provider<GetUserAccounts> getUserAccountsProvider;

  public final Provider<RemoveAccount> removeAccountProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public RemoveAllNotCurrentUsersData_Factory(
      Provider<GetUserAccounts> getUserAccountsProvider,
      Provider<RemoveAccount> removeAccountProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.getUserAccountsProvider = getUserAccountsProvider;
    this.removeAccountProvider = removeAccountProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public RemoveAllNotCurrentUsersData get() {
    // Providers are queried in argument order: user accounts first, then account removal, then the
    // deferred factory.
    return new RemoveAllNotCurrentUsersData(
        getUserAccountsProvider.get(), removeAccountProvider.get(), deferredFactoryProvider.get());
  }
}
