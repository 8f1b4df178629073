/*
 * Creates a ConversationsProtocolHandler around the HandleConversationProtocol that
 * handleConversationProtocolProvider returns when get() runs. The field is read and dereferenced
 * on every call, so it must be assigned beforehand.
 */
package com.elrefen.web.protocolurl.internal;

import com.elrefen.web.adapter.HandleConversationProtocol;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationsProtocolHandler_Factory 
      implements Factory<ConversationsProtocolHandler>
{
  public Provider<HandleConversationProtocol> handleConversationProtocolProvider;
  
  
  @Override()
  public ConversationsProtocolHandler get() {
    final Provider<HandleConversationProtocol> provider = this.handleConversationProtocolProvider;
    final HandleConversationProtocol handleConversationProtocol = provider.get();
    return new ConversationsProtocolHandler(handleConversationProtocol);
  }
}
