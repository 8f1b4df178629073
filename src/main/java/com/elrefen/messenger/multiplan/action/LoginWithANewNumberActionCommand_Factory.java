/*
 * Builds LoginWithANewNumberActionCommand objects from two stored providers: one for the
 * DisableCurrentAccount use case and one for StartRouter. Nothing is resolved in the constructor.
 * Each get() call asks both providers for a value at that moment and passes the values to a new
 * command.
 */
package com.elrefen.messenger.multiplan.action;

import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithANewNumberActionCommand_Factory implements Factory<LoginWithANewNumberActionCommand> {
  public final Provider<DisableCurrentAccount> disableCurrentAccountProvider;

  public final Provider<StartRouter> startRouterProvider;

  public LoginWithANewNumberActionCommand_Factory(
      Provider<DisableCurrentAccount> disableCurrentAccountProvider,
      Provider<StartRouter> startRouterProvider) {
    this.disableCurrentAccountProvider = disableCurrentAccountProvider;
    this.startRouterProvider = startRouterProvider;
  }

  @Override
  public LoginWithANewNumberActionCommand get() {
    // Argument order follows the command's constructor: the account-disabling use case first, then
    // the router.
    return new LoginWithANewNumberActionCommand(disableCurrentAccountProvider.get(),
        startRouterProvider.get());
  }
}
