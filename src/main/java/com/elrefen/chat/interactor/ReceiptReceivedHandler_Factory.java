/*
 * Builds a ReceiptReceivedHandler by combining a BusQueue, ChatDataManager,
 * ConversationDataProvider and ChatCore with two message lookups, one by timestamp and one by id,
 * and a message-update use case. Every get() resolves all seven providers in declaration order and
 * constructs a new handler.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.message.domain.GetMessageById;
import com.elrefen.chat.message.domain.GetMessageByTimestamp;
import com.elrefen.chat.message.domain.UpdateConversationMessages;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptReceivedHandler_Factory
    implements Factory<ReceiptReceivedHandler> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ChatDataManager> chatDataManagerProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<ChatCore> chatCoreProvider;

  /**
   * The two lookup providers have distinct types, GetMessageByTimestamp and GetMessageById, and
   * are passed fifth and sixth.
   */
  public final Provider<GetMessageByTimestamp> getMessageByTimestampProvider;

  public final Provider<GetMessageById> getMessageByIdProvider;

  /**
   * Supplies the UpdateConversationMessages use case, which is the last argument;
   * MessageReceivedHandler_Factory also uses this type.
   */
  public final Provider<UpdateConversationMessages> updateConversationMessagesProvider;

  /**
   * Stores the seven providers without resolving them; nothing is created until get() is called.
   */
  public ReceiptReceivedHandler_Factory(Provider<BusQueue> busQueueProvider,
      Provider<ChatDataManager> chatDataManagerProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ChatCore> chatCoreProvider,
      Provider<GetMessageByTimestamp> getMessageByTimestampProvider,
      Provider<GetMessageById> getMessageByIdProvider,
      Provider<UpdateConversationMessages> updateConversationMessagesProvider) {
    this.busQueueProvider = busQueueProvider;
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.getMessageByTimestampProvider = getMessageByTimestampProvider;
    this.getMessageByIdProvider = getMessageByIdProvider;
    this.updateConversationMessagesProvider = updateConversationMessagesProvider;
  }

  @Override
  public ReceiptReceivedHandler get() {
    // Argument order matches the order of the factory constructor's parameters. A provider that
    // throws stops construction before the handler exists.
    return new ReceiptReceivedHandler(
        busQueueProvider.get(),
        chatDataManagerProvider.get(),
        conversationDataProviderProvider.get(),
        chatCoreProvider.get(),
        getMessageByTimestampProvider.get(),
        getMessageByIdProvider.get(),
        updateConversationMessagesProvider.get());
  }
}
