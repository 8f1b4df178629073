/*
 * Dagger factory for ChatHistoryProvider that takes the same eight dependency types, in the same
 * order, as the presenter factory. The constructor just keeps the providers. Nothing is resolved
 * until get runs, and each run pulls one value from every provider and hands them positionally to
 * the ChatHistoryProvider constructor. Each call creates a new ChatHistoryProvider through new,
 * while the sharing of its dependencies is left to the providers' scoping.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.chat.markasread.MarkConversationAsRead;
import com.elrefen.messenger.conversations.conversationscreen.ui.stat.ConversationPresentationStats;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.conversations.history.HasNewUnreadMessages;
import com.elrefen.messenger.conversations.history.interactor.GetConversationElements;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryProvider_Factory implements Factory<ChatHistoryProvider> {
  /**
   * These fields are written once, in the constructor, and read only by get.
   */
  private Provider<BusQueue> busQueueProvider;

  private Provider<DummyHistoryView> dummyHistoryViewProvider;

  private Provider<GetConversationElements> conversationElementsProvider;

  private Provider<MarkConversationAsRead> markAsReadProvider;

  private Provider<UnreadMessagesCountStateHandler> unreadCountHandlerProvider;

  private Provider<HasNewUnreadMessages> hasNewUnreadProvider;

  private Provider<ConversationPresentationStats> presentationStatsProvider;

  private Provider<GetConversationPendingMessages> pendingMessagesProvider;

  /**
   * There is no null validation here: a null provider is accepted and only fails with a
   * NullPointerException when get dereferences it.
   */
  public ChatHistoryProvider_Factory(
      Provider<BusQueue> busQueueProvider,
      Provider<DummyHistoryView> dummyHistoryViewProvider,
      Provider<GetConversationElements> conversationElementsProvider,
      Provider<MarkConversationAsRead> markAsReadProvider,
      Provider<UnreadMessagesCountStateHandler> unreadCountHandlerProvider,
      Provider<HasNewUnreadMessages> hasNewUnreadProvider,
      Provider<ConversationPresentationStats> presentationStatsProvider,
      Provider<GetConversationPendingMessages> pendingMessagesProvider) {
    this.busQueueProvider = busQueueProvider;
    this.dummyHistoryViewProvider = dummyHistoryViewProvider;
    this.conversationElementsProvider = conversationElementsProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.unreadCountHandlerProvider = unreadCountHandlerProvider;
    this.hasNewUnreadProvider = hasNewUnreadProvider;
    this.presentationStatsProvider = presentationStatsProvider;
    this.pendingMessagesProvider = pendingMessagesProvider;
  }

  @Override
  public ChatHistoryProvider get() {
    // These arguments are bound by position to the ChatHistoryProvider constructor, so their order
    // must match its parameters. Adding a dependency there needs a new field, a new constructor
    // parameter and a new argument here.
    return new ChatHistoryProvider(
        busQueueProvider.get(),
        dummyHistoryViewProvider.get(),
        conversationElementsProvider.get(),
        markAsReadProvider.get(),
        unreadCountHandlerProvider.get(),
        hasNewUnreadProvider.get(),
        presentationStatsProvider.get(),
        pendingMessagesProvider.get());
  }
}
