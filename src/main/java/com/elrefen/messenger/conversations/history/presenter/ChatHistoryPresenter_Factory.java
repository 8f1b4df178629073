/*
 * Dagger factory that builds a ChatHistoryPresenter from eight providers. The constructor only
 * stores the providers and resolves none of them. Each call to get asks every provider for a
 * value, in declaration order, and passes the results straight to the presenter constructor.
 * Because get uses new, every call returns a distinct presenter. Whether two presenters share
 * dependency instances depends on how each provider is scoped, not on this class.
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

public final class ChatHistoryPresenter_Factory implements Factory<ChatHistoryPresenter> {
  /**
   * These fields are not final, but they are assigned only in the constructor and are only read
   * afterwards.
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
   * Providers are stored as given with no null check, so a null provider fails later, with a
   * NullPointerException on the first get.
   */
  public ChatHistoryPresenter_Factory(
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
  public ChatHistoryPresenter get() {
    // The argument order must follow the ChatHistoryPresenter constructor's parameter list, so
    // changing that constructor means changing this call and the provider list above in step.
    return new ChatHistoryPresenter(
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
