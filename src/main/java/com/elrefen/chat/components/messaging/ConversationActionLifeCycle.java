package com.elrefen.chat.components.messaging;

import com.elrefen.chat.conversation.ConversationId;

/** Base of the conversation actions (send a message, a photo, an audio): they end by notifying. */
public abstract class ConversationActionLifeCycle {

  public final ConversationActionNotifier conversationActionNotifier;

  public ConversationActionLifeCycle(ConversationActionNotifier conversationActionNotifier) {
    this.conversationActionNotifier = conversationActionNotifier;
  }

  protected void notifyActionCompleted(ConversationId conversationId) {
    conversationActionNotifier.notifyActionCompleted(conversationId);
  }

  protected void notifyConversationUpdated(ConversationId conversationId) {
    conversationActionNotifier.notifyConversationUpdated(conversationId);
  }
}
