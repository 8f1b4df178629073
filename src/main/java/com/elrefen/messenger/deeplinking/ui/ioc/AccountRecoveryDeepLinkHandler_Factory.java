/*
 * Assembles an AccountRecoveryDeepLinkHandler from a context and a StartRouter.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.global.novum.StartRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRecoveryDeepLinkHandler_Factory implements Factory<AccountRecoveryDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<StartRouter> startRouterProvider;

  public AccountRecoveryDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<StartRouter> startRouterProvider) {
    this.contextProvider = contextProvider;
    this.startRouterProvider = startRouterProvider;
  }

  /**
   * Resolves both providers in constructor order and returns a new handler each time; whether the
   * router is shared depends on how its provider is scoped.
   */
  @Override public AccountRecoveryDeepLinkHandler get() {
    return new AccountRecoveryDeepLinkHandler(contextProvider.get(), startRouterProvider.get());
  }
}
