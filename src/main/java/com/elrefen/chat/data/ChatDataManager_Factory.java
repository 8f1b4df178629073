/*
 * Builds ChatDataManager objects for Dagger from seven held providers. get resolves six of them to
 * current instances but passes the representation-factory provider through unresolved, and every
 * get call creates a new ChatDataManager.
 */
package com.elrefen.chat.data;

import com.elrefen.chat.conversation.ConversationFactory;
import com.elrefen.chat.conversation.ConversationRepresentationFactory;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDataManager_Factory implements Factory<ChatDataManager> {
  public final Provider<ConversationFactory> conversationFactoryProvider;

  public final Provider<ConversationBuilderProvider> conversationBuilderProvider;

  public final Provider<ChatContacts> chatContactsProvider;

  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  /**
   * This provider is passed on as it is, not resolved, so ChatDataManager obtains the
   * representation factory lazily each time it needs one.
   */
  public final Provider<ConversationRepresentationFactory> conversationRepresentationFactoryProvider;

  public final Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider;

  public final Provider<TimeProvider> timeProvider;

  public ChatDataManager_Factory(Provider<ConversationFactory> conversationFactoryProvider,
      Provider<ConversationBuilderProvider> conversationBuilderProvider,
      Provider<ChatContacts> chatContactsProvider,
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<ConversationRepresentationFactory> conversationRepresentationFactoryProvider,
      Provider<PendingMessagesRepository> pendingMessagesRepositoryProvider,
      Provider<TimeProvider> timeProvider) {
    this.conversationFactoryProvider = conversationFactoryProvider;
    this.conversationBuilderProvider = conversationBuilderProvider;
    this.chatContactsProvider = chatContactsProvider;
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.conversationRepresentationFactoryProvider = conversationRepresentationFactoryProvider;
    this.pendingMessagesRepositoryProvider = pendingMessagesRepositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public ChatDataManager get() {
    // The argument order must match the ChatDataManager constructor: conversation factory, builder
    // provider, contacts, repository, representation provider, pending repository, time provider.
    return new ChatDataManager(
        conversationFactoryProvider.get(), conversationBuilderProvider.get(), chatContactsProvider.get(), conversationsRepositoryProvider.get(), conversationRepresentationFactoryProvider, pendingMessagesRepositoryProvider.get(), timeProvider.get());
  }
}
