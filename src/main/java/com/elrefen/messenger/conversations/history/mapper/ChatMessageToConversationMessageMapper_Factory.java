/*
 * Supplies ChatMessageToConversationMessageMapper instances as a dagger Factory. Each get() builds
 * a new mapper around the element factory the provider returns.
 */
package com.elrefen.messenger.conversations.history.mapper;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElementFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageToConversationMessageMapper_Factory implements Factory<ChatMessageToConversationMessageMapper> {
  /**
   * No constructor assigns this, so it must be set before get() is called.
   */
  public Provider<ConversationElementFactory> conversationElementFactoryProvider;

  @Override
  public ChatMessageToConversationMessageMapper get() {
    return new ChatMessageToConversationMessageMapper(conversationElementFactoryProvider.get());
  }
}
