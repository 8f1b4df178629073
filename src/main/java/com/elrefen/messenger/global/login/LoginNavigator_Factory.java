/*
 * Dagger factory that builds a new LoginNavigator on each get() call. It keeps one provider per
 * constructor dependency and asks each for an instance on every get(), so whether instances are
 * shared is decided by the providers, not here. The static create method is another way to call
 * the constructor with the same seven providers.
 */
package com.elrefen.messenger.global.login;

import android.content.Context;

import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  /**
   * The value this provider returns must be an Activity, because LoginNavigator casts it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainNavigator> mainNavigatorProvider;

  public final Provider<VerifyPhoneActionProvider> verifyPhoneActionProvider;

  public final Provider<StartRouter> startRouterProvider;

  public final Provider<InitCurrentAccount> initCurrentAccountProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<UrlNavigator> urlNavigatorProvider;

  public LoginNavigator_Factory(Provider<Context> contextProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<VerifyPhoneActionProvider> verifyPhoneActionProvider,
      Provider<StartRouter> startRouterProvider,
      Provider<InitCurrentAccount> initCurrentAccountProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.verifyPhoneActionProvider = verifyPhoneActionProvider;
    this.startRouterProvider = startRouterProvider;
    this.initCurrentAccountProvider = initCurrentAccountProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public LoginNavigator get() {
    // Arguments follow the LoginNavigator constructor order: context, main navigator, phone
    // verification, start router, account init, logged-account check, URL navigator. Each has a
    // distinct type, so a wrong order fails to compile.
    return new LoginNavigator(contextProvider.get(), mainNavigatorProvider.get(), verifyPhoneActionProvider.get(), startRouterProvider.get(), initCurrentAccountProvider.get(), hasLoggedAccountProvider.get(), urlNavigatorProvider.get());
  }

  public static LoginNavigator_Factory create(Provider<Context> contextProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<VerifyPhoneActionProvider> verifyPhoneActionProvider,
      Provider<StartRouter> startRouterProvider,
      Provider<InitCurrentAccount> initCurrentAccountProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<UrlNavigator> urlNavigatorProvider) {
    // Passes the providers straight through in the constructor's order.
    return new LoginNavigator_Factory(contextProvider, mainNavigatorProvider, verifyPhoneActionProvider, startRouterProvider, initCurrentAccountProvider, hasLoggedAccountProvider, urlNavigatorProvider);
  }
}
