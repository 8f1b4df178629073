/*
 * Builds a ChatHistoryPresenter from the eight collaborators injected into this provider, so the
 * chat screen gets its history through the ChatHistory type without wiring the presenter itself.
 * The provider keeps no state of its own beyond those references, and each provideChatHistory call
 * builds a new presenter over them.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationPresentationStats;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.conversations.history.HasNewUnreadMessages;
import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;
import javax.inject.Inject;

/**
 * Gives the chat screen its history: a ChatHistoryPresenter over the same collaborators.
 */
public class ChatHistoryProvider {
  private final BusQueue busQueue;
  private final DummyHistoryView dummyView;
  private final GetConversationElements conversationElements;
  private final MarkConversationAsRead markAsRead;
  /**
   * Every presenter made here gets this same handler object, so a count that one presenter saves
   * is the count the next one restores.
   */
  private final UnreadMessagesCountStateHandler unreadCountHandler;
  private final HasNewUnreadMessages hasNewUnread;
  private final ConversationPresentationStats presentationStats;
  private final GetConversationPendingMessages pendingMessages;

  @Inject
  public ChatHistoryProvider(BusQueue busQueue,
      DummyHistoryView dummyView,
      GetConversationElements conversationElements,
      MarkConversationAsRead markAsRead,
      UnreadMessagesCountStateHandler unreadCountHandler,
      HasNewUnreadMessages hasNewUnread,
      ConversationPresentationStats presentationStats,
      GetConversationPendingMessages pendingMessages) {
    this.busQueue = busQueue;
    this.dummyView = dummyView;
    this.conversationElements = conversationElements;
    this.markAsRead = markAsRead;
    this.unreadCountHandler = unreadCountHandler;
    this.hasNewUnread = hasNewUnread;
    this.presentationStats = presentationStats;
    this.pendingMessages = pendingMessages;
  }

  /**
   * Every call returns a new presenter, and the caller decides how long it lives.
   */
  public ChatHistory provideChatHistory() {
    return new ChatHistoryPresenter(busQueue, dummyView, conversationElements, markAsRead,
        unreadCountHandler, hasNewUnread, presentationStats, pendingMessages);
  }
}
