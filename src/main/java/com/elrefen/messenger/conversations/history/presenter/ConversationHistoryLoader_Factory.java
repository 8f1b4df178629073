/*
 * Dagger factory for ConversationHistoryLoader, built from ten providers. Among them are the bus
 * queue, the load-more interactor, the conversation data source, the deferred and job-dispatch
 * helpers, the message mapper, date and resource utilities, the support-chat check and
 * pending-message lookup. The constructor keeps references only. Each get call resolves all ten
 * providers in declaration order and passes them to a new loader, so every call yields a separate
 * instance. How shared the underlying dependencies are is decided by the providers.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;
import com.elrefen.messenger.conversations.history.mapper.ChatMessageToConversationMessageMapper;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.support.chat.domain.IsSupportChatInProgress;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * No field here is final, yet each is set exactly once, in the constructor, and only read in get.
 */
public final class ConversationHistoryLoader_Factory implements Factory<ConversationHistoryLoader> {
  private Provider<BusQueue> busQueueProvider;

  private Provider<LoadMoreMessages> loadMoreMessagesProvider;

  private Provider<ConversationDataProvider> conversationDataProviderProvider;

  private Provider<DeferredFactory> deferredFactoryProvider;

  private Provider<JobDispatcher> jobDispatcherProvider;

  private Provider<ChatMessageToConversationMessageMapper> messageMapperProvider;

  private Provider<DateTimeUtils> dateTimeUtilsProvider;

  private Provider<ResourceProvider> resourceProviderProvider;

  private Provider<IsSupportChatInProgress> supportChatInProgressProvider;

  private Provider<GetConversationPendingMessages> pendingMessagesProvider;

  /**
   * Parameter order mirrors the field list and the loader constructor. A null provider is not
   * rejected here and surfaces as a NullPointerException on the first get.
   */
  public ConversationHistoryLoader_Factory(
      Provider<BusQueue> busQueueProvider,
      Provider<LoadMoreMessages> loadMoreMessagesProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<ChatMessageToConversationMessageMapper> messageMapperProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<IsSupportChatInProgress> supportChatInProgressProvider,
      Provider<GetConversationPendingMessages> pendingMessagesProvider) {
    this.busQueueProvider = busQueueProvider;
    this.loadMoreMessagesProvider = loadMoreMessagesProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.supportChatInProgressProvider = supportChatInProgressProvider;
    this.pendingMessagesProvider = pendingMessagesProvider;
  }

  @Override
  public ConversationHistoryLoader get() {
    // Arguments go to the ConversationHistoryLoader constructor by position. Reordering or adding
    // a loader dependency needs the same change here, in the fields and in this constructor's
    // parameters.
    return new ConversationHistoryLoader(
        busQueueProvider.get(),
        loadMoreMessagesProvider.get(),
        conversationDataProviderProvider.get(),
        deferredFactoryProvider.get(),
        jobDispatcherProvider.get(),
        messageMapperProvider.get(),
        dateTimeUtilsProvider.get(),
        resourceProviderProvider.get(),
        supportChatInProgressProvider.get(),
        pendingMessagesProvider.get());
  }
}
