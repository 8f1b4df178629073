/*
 * Builds SupportConversationDeepLinkHandler instances for Dagger. The factory holds three
 * providers, and on every get() it asks each one for a value and passes the results to the
 * handler's constructor. Nothing is cached, so each get() yields a new handler.
 */
package com.elrefen.messenger.deeplinking.ui.ioc;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationWithAgentActionCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportConversationDeepLinkHandler_Factory implements Factory<SupportConversationDeepLinkHandler> {
  public final Provider<OpenSupportConversationActionCommand> openSupportConversationCommandProvider;
  public final Provider<OpenSupportConversationWithAgentActionCommand> openSupportConversationWithAgentCommandProvider;
  public final Provider<ResourceProvider> resourceProvider;
  public SupportConversationDeepLinkHandler_Factory(
      Provider<OpenSupportConversationActionCommand> openSupportConversationCommandProvider,
      Provider<OpenSupportConversationWithAgentActionCommand> openSupportConversationWithAgentCommandProvider,
      Provider<ResourceProvider> resourceProvider){
  this.openSupportConversationCommandProvider = openSupportConversationCommandProvider;
  this.openSupportConversationWithAgentCommandProvider = openSupportConversationWithAgentCommandProvider;
  this.resourceProvider = resourceProvider;
  }
  @Override
  public SupportConversationDeepLinkHandler get() {
      // The arguments go in this order: the plain conversation command, the with-agent command,
      // then the resource provider. The two command types differ, so swapping them would not
      // compile. All three providers are resolved again on each call.
      return new SupportConversationDeepLinkHandler(openSupportConversationCommandProvider.get(),openSupportConversationWithAgentCommandProvider.get(),resourceProvider.get());
}
}
