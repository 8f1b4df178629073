package com.elrefen.chat.data;

import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: every get() creates a new ChatDataManager, asking each provider for its
 * dependency again.
 */
public final class ChatDataManager_Factory implements Factory<ChatDataManager> {
  public final Provider<ConversationFactory> conversationFactory;

  public final Provider<ConversationBuilderProvider> conversationBuilderProvider;

  public final Provider<ChatContacts> chatContacts;

  public final Provider<ConversationsRepository> conversationsRepository;

  /**
   * Kept as a Provider because the manager's constructor takes the Provider itself.
   */
  public final Provider<ConversationRepresentationFactory> conversationRepresentationFactory;

  public final Provider<PendingMessagesRepository> pendingMessagesRepository;

  public final Provider<TimeProvider> timeProvider;

  public ChatDataManager_Factory(Provider<ConversationFactory> conversationFactory,
      Provider<ConversationBuilderProvider> conversationBuilderProvider,
      Provider<ChatContacts> chatContacts,
      Provider<ConversationsRepository> conversationsRepository,
      Provider<ConversationRepresentationFactory> conversationRepresentationFactory,
      Provider<PendingMessagesRepository> pendingMessagesRepository,
      Provider<TimeProvider> timeProvider) {
    this.conversationFactory = conversationFactory;
    this.conversationBuilderProvider = conversationBuilderProvider;
    this.chatContacts = chatContacts;
    this.conversationsRepository = conversationsRepository;
    this.conversationRepresentationFactory = conversationRepresentationFactory;
    this.pendingMessagesRepository = pendingMessagesRepository;
    this.timeProvider = timeProvider;
  }

  @Override
  public ChatDataManager get() {
    return new ChatDataManager(
        conversationFactory.get(), conversationBuilderProvider.get(), chatContacts.get(), conversationsRepository.get(), conversationRepresentationFactory, pendingMessagesRepository.get(), timeProvider.get());
  }
}
