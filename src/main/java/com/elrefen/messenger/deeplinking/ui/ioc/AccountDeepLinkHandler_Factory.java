/*
 * Creates an AccountDeepLinkHandler from the provided context, constructing a new handler on each
 * get call with no caching in this class.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeepLinkHandler_Factory implements Factory<AccountDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public AccountDeepLinkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public AccountDeepLinkHandler get() {
    return new AccountDeepLinkHandler(contextProvider.get());
  }
}
