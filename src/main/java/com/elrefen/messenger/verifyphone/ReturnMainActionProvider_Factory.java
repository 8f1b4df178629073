/*
 * Dagger factory that builds a ReturnMainActionProvider from six dependencies, each held as a
 * provider in a public field.
 */
package com.elrefen.messenger.verifyphone;

import android.content.Context;

import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.config.usecase.GetPhoneVerificationSessionConfig;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnMainActionProvider_Factory
    implements Factory<ReturnMainActionProvider> {
  /**
   * None of these fields is final, and the no-arg constructor leaves them all null, so each must
   * be assigned before get() runs.
   */
  public Provider<Context> contextProvider;

  public Provider<GetPhoneVerificationSessionConfig> sessionConfigProvider;

  public Provider<StartRouter> startRouterProvider;

  public Provider<UrlNavigator> urlNavigatorProvider;

  public Provider<HasLoggedAccount> hasLoggedAccountProvider;
  
  public Provider<BugSnagWrapper> bugSnagWrapperProvider;

  public ReturnMainActionProvider_Factory() {}

  /**
   * Arguments are passed by position in this order, which must match ReturnMainActionProvider's
   * constructor. Each call resolves every provider again and returns a new instance.
   */
  @Override
  public ReturnMainActionProvider get() {
    return new ReturnMainActionProvider(
        contextProvider.get(),
        sessionConfigProvider.get(),
        startRouterProvider.get(),
        urlNavigatorProvider.get(),
        hasLoggedAccountProvider.get(),
        bugSnagWrapperProvider.get());
  }
}
