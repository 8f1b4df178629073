package com.elrefen.chat.interactor;

import com.elrefen.chat.conversation.ConversationId;

/** Fetches a conversation's history, then tells the HistoryFetchedNotifier. */
public interface HistoryFetcher {

  void fetchHistory(ConversationId conversationId);
}
