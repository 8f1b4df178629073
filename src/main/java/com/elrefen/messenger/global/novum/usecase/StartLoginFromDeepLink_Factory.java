/*
 * Creates a StartLoginFromDeepLink from a GetCurrentUserContext, a StartRouter and a
 * DisableCurrentAccount, each taken from a provider fixed in the constructor. The providers are
 * final, so the wiring cannot change after construction; each get() re-reads them and returns a
 * new instance.
 */
package com.elrefen.messenger.global.novum.usecase;

import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.DisableCurrentAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartLoginFromDeepLink_Factory implements Factory<StartLoginFromDeepLink> {
  public final Provider<GetCurrentUserContext> currentUserContextProvider;

  public final Provider<StartRouter> startRouterProvider;

  public final Provider<DisableCurrentAccount> disableCurrentAccountProvider;

  public StartLoginFromDeepLink_Factory(
      Provider<GetCurrentUserContext> currentUserContextProvider,
      Provider<StartRouter> startRouterProvider,
      Provider<DisableCurrentAccount> disableCurrentAccountProvider) {
    this.currentUserContextProvider = currentUserContextProvider;
    this.startRouterProvider = startRouterProvider;
    this.disableCurrentAccountProvider = disableCurrentAccountProvider;
  }

  @Override
  public StartLoginFromDeepLink get() {
    // Dependencies are passed in the order user context, router, then account disabling.
    return new StartLoginFromDeepLink(
        currentUserContextProvider.get(),
        startRouterProvider.get(),
        disableCurrentAccountProvider.get());
  }
}
