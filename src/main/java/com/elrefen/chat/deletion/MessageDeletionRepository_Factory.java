/*
 * Supplies MessageDeletionRepository instances by keeping one Provider per constructor dependency
 * and resolving all six only inside get(). One of those dependencies is the
 * MessageDeletionEventListener provider, so building a repository also asks the graph for a
 * listener at that moment.
 */
package com.elrefen.chat.deletion;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.deletion.model.mapper.ChatMessagesToMessageDeletionRequestConversationMessagesMapper;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDeletionRepository_Factory
    implements Factory<MessageDeletionRepository> {
  public final Provider<ChatMessagesToMessageDeletionRequestConversationMessagesMapper> chatMessagesToMessageDeletionRequestConversationMessagesMapperProvider;

  public final Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider;

  public final Provider<ElrefenChat> elrefenChatProvider;

  public final Provider<ChatDataManager> chatDataManagerProvider;

  public final Provider<ChatCore> chatCoreProvider;

  /**
   * Repository construction depends on this listener, so the listener's own dependencies must be
   * resolvable whenever get() runs.
   */
  public final Provider<MessageDeletionEventListener> messageDeletionEventListenerProvider;

  public MessageDeletionRepository_Factory(
      Provider<ChatMessagesToMessageDeletionRequestConversationMessagesMapper> chatMessagesToMessageDeletionRequestConversationMessagesMapperProvider,
      Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider,
      Provider<ElrefenChat> elrefenChatProvider, Provider<ChatDataManager> chatDataManagerProvider,
      Provider<ChatCore> chatCoreProvider,
      Provider<MessageDeletionEventListener> messageDeletionEventListenerProvider) {
    // Providers are stored without null checks, so a null one fails only when get() calls it.
    this.chatMessagesToMessageDeletionRequestConversationMessagesMapperProvider =
        chatMessagesToMessageDeletionRequestConversationMessagesMapperProvider;
    this.messageDeletionRequestStorageProvider = messageDeletionRequestStorageProvider;
    this.elrefenChatProvider = elrefenChatProvider;
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.chatCoreProvider = chatCoreProvider;
    this.messageDeletionEventListenerProvider = messageDeletionEventListenerProvider;
  }

  @Override
  public MessageDeletionRepository get() {
    // A new repository is returned on each call. Arguments are resolved left to right, from the
    // mapper first to the event listener last. An exception from any provider skips the remaining
    // ones and stops construction.
    return new MessageDeletionRepository(
        chatMessagesToMessageDeletionRequestConversationMessagesMapperProvider.get(),
        messageDeletionRequestStorageProvider.get(), elrefenChatProvider.get(),
        chatDataManagerProvider.get(), chatCoreProvider.get(),
        messageDeletionEventListenerProvider.get());
  }
}
