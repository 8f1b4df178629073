package com.elrefen.chat.interactor;

import com.elrefen.chat.conversation.ConversationId;

/**
 * Told when a conversation's history has been fetched.
 */
public interface HistoryFetchedNotifier {

  void notifyHistoryFetched(ConversationId conversationId);

  /** New messages came with the history: they are notified as a fetched history is. */
  default void notifyNewMessage(ConversationId conversationId) {
    notifyHistoryFetched(conversationId);
  }
}
