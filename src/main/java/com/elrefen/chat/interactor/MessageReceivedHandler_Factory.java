/*
 * Assembles a MessageReceivedHandler from fourteen providers. They cover bus queues,
 * configuration, conversation data, XMPP utilities, time, author types, message helpers, ChatCore,
 * history fetching, ChatApi, connection monitoring, message updates and group-info mapping. Each
 * get() constructs a new handler. Thirteen providers are resolved inside get(), but the chat
 * configuration provider is passed on unresolved, so the handler receives the Provider object
 * itself.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.AuthorTypeFactory;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.chat.message.domain.UpdateConversationMessages;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageReceivedHandler_Factory
    implements Factory<MessageReceivedHandler> {
  /**
   * The incoming and outgoing queues share the BusQueue type, so they are told apart only by
   * position. The first constructor parameter and first handler argument are incoming; the second
   * are outgoing.
   */
  public final Provider<BusQueue> incomingBusQueueProvider;

  public final Provider<BusQueue> outgoingBusQueueProvider;

  /**
   * Passed to the handler as a Provider, not as a configuration instance; this factory never calls
   * get() on it.
   */
  public final Provider<ChatConfigurationProvider> chatConfigurationProviderProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<XmppUtils> xmppUtilsProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<AuthorTypeFactory> authorTypeFactoryProvider;

  public final Provider<ChatMessageHelper> chatMessageHelperProvider;

  public final Provider<ChatCore> chatCoreProvider;

  /**
   * HistoryFetcher is in this package, hence no import.
   */
  public final Provider<HistoryFetcher> historyFetcherProvider;

  public final Provider<ChatApi> chatApiProvider;

  public final Provider<ConnectionMonitor> connectionMonitorProvider;

  public final Provider<UpdateConversationMessages> updateConversationMessagesProvider;

  /**
   * Supplies the mapper from GroupChatInfoDTO to group data, which is the last handler argument.
   */
  public final Provider<GroupChatInfoDTOToGroupDataMapper> groupChatInfoMapperProvider;

  /**
   * Stores all fourteen providers without resolving any, so building the factory creates no chat
   * dependencies.
   */
  public MessageReceivedHandler_Factory(Provider<BusQueue> incomingBusQueueProvider,
      Provider<BusQueue> outgoingBusQueueProvider,
      Provider<ChatConfigurationProvider> chatConfigurationProviderProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<XmppUtils> xmppUtilsProvider, Provider<TimeProvider> timeProviderProvider,
      Provider<AuthorTypeFactory> authorTypeFactoryProvider,
      Provider<ChatMessageHelper> chatMessageHelperProvider,
      Provider<ChatCore> chatCoreProvider,
      Provider<HistoryFetcher> historyFetcherProvider, Provider<ChatApi> chatApiProvider,
      Provider<ConnectionMonitor> connectionMonitorProvider,
      Provider<UpdateConversationMessages> updateConversationMessagesProvider,
      Provider<GroupChatInfoDTOToGroupDataMapper> groupChatInfoMapperProvider) {
    this.incomingBusQueueProvider = incomingBusQueueProvider;
    this.outgoingBusQueueProvider = outgoingBusQueueProvider;
    this.chatConfigurationProviderProvider = chatConfigurationProviderProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.authorTypeFactoryProvider = authorTypeFactoryProvider;
    this.chatMessageHelperProvider = chatMessageHelperProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.historyFetcherProvider = historyFetcherProvider;
    this.chatApiProvider = chatApiProvider;
    this.connectionMonitorProvider = connectionMonitorProvider;
    this.updateConversationMessagesProvider = updateConversationMessagesProvider;
    this.groupChatInfoMapperProvider = groupChatInfoMapperProvider;
  }

  /**
   * Resolves providers left to right in constructor order. If any resolution throws, the providers
   * after it are not called and no handler is created.
   */
  @Override
  public MessageReceivedHandler get() {
    return new MessageReceivedHandler(
        incomingBusQueueProvider.get(),
        outgoingBusQueueProvider.get(),
        chatConfigurationProviderProvider,
        conversationDataProviderProvider.get(),
        xmppUtilsProvider.get(),
        timeProviderProvider.get(),
        authorTypeFactoryProvider.get(),
        chatMessageHelperProvider.get(),
        chatCoreProvider.get(),
        historyFetcherProvider.get(),
        chatApiProvider.get(),
        connectionMonitorProvider.get(),
        updateConversationMessagesProvider.get(),
        groupChatInfoMapperProvider.get()
    );
  }
}
