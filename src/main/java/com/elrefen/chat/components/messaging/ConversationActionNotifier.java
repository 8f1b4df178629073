package com.elrefen.chat.components.messaging;

import com.elrefen.chat.conversation.ConversationId;

/** Tells the conversation's listeners that an action on it changed it. */
public interface ConversationActionNotifier {

  void notifyActionCompleted(ConversationId conversationId);

  void notifyConversationUpdated(ConversationId conversationId);
}
