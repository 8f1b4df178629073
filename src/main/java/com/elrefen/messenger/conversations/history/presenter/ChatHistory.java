/*
 * Contract for a chat history presenter. A caller attaches a view, sets the conversation and
 * loading state, reports list and scroll state through updateViewState, and registers or
 * unregisters bus listening.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.chat.conversation.ConversationRepresentation;

public interface ChatHistory {

  void reloadMessages();

  void setConversation(ConversationRepresentation conversationRepresentation);

  void attachView(ChatHistoryView view);

  void setLoadingState(boolean loadingState);

  /**
   * Arguments are bound by position, so keep callers' argument order matching.
   */
  void updateViewState(
      boolean requiresReload,
      boolean isAtBottom,
      boolean hasPendingScrollState,
      boolean isAdapterEmpty,
      boolean isUnreadMarkerBelowFirstVisible,
      int scrollPosition,
      boolean hasMoreHistory);

  void registerBus();

  void unregisterBus();
}
