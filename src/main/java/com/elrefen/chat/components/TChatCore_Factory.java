/*
 * Builds TChatCore from sixteen providers, which the constructor stores and which are read only
 * when get() runs. get() fetches fourteen dependencies straight away and wraps the ElrefenChat and
 * MessageDeletionRepository providers in lazy holders, so those two are created when
 * TChatCore.start() first asks for them. The factory keeps no instance: each get() returns a new
 * TChatCore with new lazy holders.
 */
package com.elrefen.chat.components;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.data.AudioCache;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.deletion.MessageDeletionRepository;
import com.elrefen.chat.history.usecases.DeleteConversationHistoryProvider;
import com.elrefen.chat.interactor.HasUnreadConversations;
import com.elrefen.chat.interactor.MessageSender;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.util.FileHelper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TChatCore_Factory implements Factory<TChatCore> {

  /**
   * Field and parameter order mirrors the TChatCore constructor, which get() follows when passing
   * values by position.
   */
  public final Provider<AudioCache> audioCacheProvider;
  public final Provider<FileHelper> fileHelperProvider;
  /**
   * appBusQueueProvider and busQueueProvider share the type Provider<BusQueue>, so swapping them
   * here or in get() still compiles but sends app-domain items to the general queue and the rest
   * to the app queue.
   */
  public final Provider<BusQueue> appBusQueueProvider;
  public final Provider<BusQueue> busQueueProvider;
  public final Provider<XmppUtils> xmppUtilsProvider;
  public final Provider<ChatStateProvider> chatStateProviderProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<MessageSender> messageSenderProvider;
  public final Provider<OutgoingMessageFactory> outgoingMessageFactoryProvider;
  /**
   * Held only for lazy access; each wrapper built in get() calls this provider once, on its first
   * get(), and not at all if the core never starts.
   */
  public final Provider<ElrefenChat> elrefenChatProvider;
  public final Provider<ConversationDataProvider> conversationDataProviderProvider;
  public final Provider<MessageDeletionRepository> messageDeletionRepositoryProvider;
  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;
  public final Provider<HasUnreadConversations> hasUnreadConversationsProvider;
  /**
   * Fetched eagerly in get(), while its create(this) call waits until TChatCore.start().
   */
  public final Provider<DeleteConversationHistoryProvider> deleteHistoryProviderProvider;
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory creates no
   * dependencies.
   */
  public TChatCore_Factory(
      Provider<AudioCache> audioCacheProvider,
      Provider<FileHelper> fileHelperProvider,
      Provider<BusQueue> appBusQueueProvider,
      Provider<BusQueue> busQueueProvider,
      Provider<XmppUtils> xmppUtilsProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<OutgoingMessageFactory> outgoingMessageFactoryProvider,
      Provider<ElrefenChat> elrefenChatProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<MessageDeletionRepository> messageDeletionRepositoryProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider,
      Provider<HasUnreadConversations> hasUnreadConversationsProvider,
      Provider<DeleteConversationHistoryProvider> deleteHistoryProviderProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider) {
    this.audioCacheProvider = audioCacheProvider;
    this.fileHelperProvider = fileHelperProvider;
    this.appBusQueueProvider = appBusQueueProvider;
    this.busQueueProvider = busQueueProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.outgoingMessageFactoryProvider = outgoingMessageFactoryProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.messageDeletionRepositoryProvider = messageDeletionRepositoryProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
    this.hasUnreadConversationsProvider = hasUnreadConversationsProvider;
    this.deleteHistoryProviderProvider = deleteHistoryProviderProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  /**
   * Arguments go by position in the TChatCore parameter order, where appBusQueue comes before
   * busQueue.
   */
  @Override
  public TChatCore get() {
    // ElrefenChat and MessageDeletionRepository are wrapped with DoubleCheck.lazy rather than
    // fetched, so building the core does not create them. Each Lazy fetches one instance on its
    // first get() and returns that same instance afterwards. Every other dependency is obtained
    // immediately, so a failing provider makes construction fail.
    return new TChatCore(audioCacheProvider.get(), fileHelperProvider.get(), appBusQueueProvider.get(), busQueueProvider.get(), xmppUtilsProvider.get(), chatStateProviderProvider.get(), timeProviderProvider.get(), messageSenderProvider.get(), outgoingMessageFactoryProvider.get(), DoubleCheck.lazy(elrefenChatProvider), conversationDataProviderProvider.get(), DoubleCheck.lazy(messageDeletionRepositoryProvider), pendingMessagesRepositoryProvider.get(), hasUnreadConversationsProvider.get(), deleteHistoryProviderProvider.get(), conversationsRepositoryProvider.get());
  }
}
