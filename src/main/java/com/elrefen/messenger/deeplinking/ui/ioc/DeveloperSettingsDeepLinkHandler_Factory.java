/*
 * Creates a DeveloperSettingsDeepLinkHandler from the context its provider supplies, with a new
 * handler instance returned on each get call.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeveloperSettingsDeepLinkHandler_Factory implements Factory<DeveloperSettingsDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public DeveloperSettingsDeepLinkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public DeveloperSettingsDeepLinkHandler get() {
    return new DeveloperSettingsDeepLinkHandler(contextProvider.get());
  }
}
