/*
 * Supplies MessageDeletionEventListener instances by holding one Provider per constructor
 * dependency and asking each for a value only when get() is called. The constructor just stores
 * the seven providers, so nothing is resolved up front, and a null provider is not detected until
 * get() dereferences it.
 */
package com.elrefen.chat.deletion;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.data.ConversationsCache;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage;
import com.elrefen.chat.deletion.usecases.SendPendingDeleteMessagesRequestsInteractor;
import com.elrefen.chat.helper.ChatConfigurationProvider;
import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDeletionEventListener_Factory
    implements Factory<MessageDeletionEventListener> {
  /**
   * Providers are kept instead of resolved values, so resolution is deferred to each get() call.
   */
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ElrefenChat> elrefenChatProvider;

  public final Provider<ChatDataManager> chatDataManagerProvider;

  public final Provider<ConversationsCache> conversationsCacheProvider;

  public final Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider;

  public final Provider<SendPendingDeleteMessagesRequestsInteractor>
      sendPendingDeleteMessagesRequestsInteractorProvider;

  public final Provider<ChatConfigurationProvider> chatConfigurationProvider;

  public MessageDeletionEventListener_Factory(Provider<BusQueue> busQueueProvider,
      Provider<ElrefenChat> elrefenChatProvider, Provider<ChatDataManager> chatDataManagerProvider,
      Provider<ConversationsCache> conversationsCacheProvider,
      Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider,
      Provider<SendPendingDeleteMessagesRequestsInteractor> sendPendingDeleteMessagesRequestsInteractorProvider,
      Provider<ChatConfigurationProvider> chatConfigurationProvider) {
    this.busQueueProvider = busQueueProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.conversationsCacheProvider = conversationsCacheProvider;
    this.messageDeletionRequestStorageProvider = messageDeletionRequestStorageProvider;
    this.sendPendingDeleteMessagesRequestsInteractorProvider =
        sendPendingDeleteMessagesRequestsInteractorProvider;
    this.chatConfigurationProvider = chatConfigurationProvider;
  }

  @Override
  public MessageDeletionEventListener get() {
    // Every call builds a new listener. Java evaluates arguments left to right, so the bus queue
    // is resolved first and the chat configuration last. If any provider throws, the later ones
    // are not called and no listener is created.
    return new MessageDeletionEventListener(busQueueProvider.get(), elrefenChatProvider.get(),
        chatDataManagerProvider.get(), conversationsCacheProvider.get(),
        messageDeletionRequestStorageProvider.get(),
        sendPendingDeleteMessagesRequestsInteractorProvider.get(),
        chatConfigurationProvider.get());
  }
}
