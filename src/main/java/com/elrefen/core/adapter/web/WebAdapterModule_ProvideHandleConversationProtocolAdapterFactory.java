/*
 * Exposes the conversations-protocol adapter as the HandleConversationProtocol interface by way of
 * the module's provide method. A null result throws NullPointerException. The static proxy and
 * get() repeat the same two steps independently.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleConversationProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideHandleConversationProtocolAdapterFactory implements Factory<HandleConversationProtocol> {
  public WebAdapterModule module;

  /**
   * Typed to the plural HandleConversationsProtocolAdapter while the provided interface is the
   * singular HandleConversationProtocol; the module's provide method bridges the two.
   */
  public Provider<HandleConversationsProtocolAdapter> adapterProvider;

  public static HandleConversationProtocol proxyProvideConversationProtocol(WebAdapterModule module, HandleConversationsProtocolAdapter adapter) {
    HandleConversationProtocol provided = module.provideConversationProtocol(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleConversationProtocol get() {
    // The adapter is fetched from the provider on every call before the module sees it, so nothing
    // is cached here.
    HandleConversationProtocol provided = module.provideConversationProtocol(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
