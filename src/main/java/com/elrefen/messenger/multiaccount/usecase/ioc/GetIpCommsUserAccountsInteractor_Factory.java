/*
 * Produces a GetIpCommsUserAccountsInteractor that depends on the GetUserAccounts contract rather
 * than on the repository, and resolves that dependency on each get call.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetIpCommsUserAccountsInteractor_Factory implements Factory<GetIpCommsUserAccountsInteractor> {
  /**
   * The provider is typed by the interface, so whichever GetUserAccounts binding it yields is what
   * the interactor receives.
   */
  public final Provider<GetUserAccounts> userAccountsProvider;

  public GetIpCommsUserAccountsInteractor_Factory(Provider<GetUserAccounts> userAccountsProvider) {
    this.userAccountsProvider = userAccountsProvider;
  }

  @Override
  public GetIpCommsUserAccountsInteractor get() {
    return new GetIpCommsUserAccountsInteractor(userAccountsProvider.get());
  }
}
