/*
 * Dagger factory that builds a new OpenForgotAccountLinkActionProvider on each get(), taking a
 * Context and a UrlNavigator from their providers at that moment.
 */
package com.elrefen.messenger.login.ui.actioncommand;

import android.content.Context;

import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenForgotAccountLinkActionProvider_Factory implements Factory<OpenForgotAccountLinkActionProvider> {
  public final Provider<Context> contextProvider;
  public final Provider<UrlNavigator> urlNavigatorProvider;

  public OpenForgotAccountLinkActionProvider_Factory(Provider<Context> contextProvider, Provider<UrlNavigator> urlNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
  }

  @Override
  public OpenForgotAccountLinkActionProvider get() {
    // Providers are read on every call, so whether the Context and navigator are shared depends on
    // those providers and not on this factory.
    return new OpenForgotAccountLinkActionProvider(contextProvider.get(), urlNavigatorProvider.get());
  }
}
