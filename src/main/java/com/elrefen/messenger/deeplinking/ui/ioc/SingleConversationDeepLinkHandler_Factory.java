/*
 * Creates a SingleConversationDeepLinkHandler from the provided context, building a new handler
 * each time get is called.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleConversationDeepLinkHandler_Factory implements Factory<SingleConversationDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public SingleConversationDeepLinkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public SingleConversationDeepLinkHandler get() {
    return new SingleConversationDeepLinkHandler(contextProvider.get());
  }
}
