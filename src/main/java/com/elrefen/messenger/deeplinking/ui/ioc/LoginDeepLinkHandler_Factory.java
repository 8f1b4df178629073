/*
 * Constructs a LoginDeepLinkHandler from a context and two login use cases: one that starts login
 * from a deep link and one for the OpenID Connect flow-finished link.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import com.elrefen.messenger.global.novum.usecase.OpenIdConnectFlowFinishedDeepLink;
import com.elrefen.messenger.global.novum.usecase.StartLoginFromDeepLink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginDeepLinkHandler_Factory implements Factory<LoginDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<StartLoginFromDeepLink> startLoginFromDeepLinkProvider;

  /**
   * Holds the use case for the link that reports a finished OpenID Connect flow; it is kept
   * separate from the start-login use case.
   */
  public final Provider<OpenIdConnectFlowFinishedDeepLink> openIdConnectFlowFinishedDeepLinkProvider;

  public LoginDeepLinkHandler_Factory(Provider<Context> contextProvider,
      Provider<StartLoginFromDeepLink> startLoginFromDeepLinkProvider,
      Provider<OpenIdConnectFlowFinishedDeepLink> openIdConnectFlowFinishedDeepLinkProvider) {
    this.contextProvider = contextProvider;
    this.startLoginFromDeepLinkProvider = startLoginFromDeepLinkProvider;
    this.openIdConnectFlowFinishedDeepLinkProvider = openIdConnectFlowFinishedDeepLinkProvider;
  }

  /**
   * Resolves all three providers on every call and passes them in constructor order, so each call
   * yields a new handler.
   */
  @Override public LoginDeepLinkHandler get() {
    return new LoginDeepLinkHandler(
        contextProvider.get(),
        startLoginFromDeepLinkProvider.get(),
        openIdConnectFlowFinishedDeepLinkProvider.get());
  }
}
