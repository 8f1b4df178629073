/*
 * Produces a ConversationsDeepLinkHandler from the context its provider supplies, building a new
 * handler on every get call.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsDeepLinkHandler_Factory implements Factory<ConversationsDeepLinkHandler> {
  public final Provider<Context> contextProvider;

  public ConversationsDeepLinkHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public ConversationsDeepLinkHandler get() {
    return new ConversationsDeepLinkHandler(contextProvider.get());
  }
}
