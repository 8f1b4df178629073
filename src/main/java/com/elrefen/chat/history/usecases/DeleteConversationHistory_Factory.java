/*
 * Builds a DeleteConversationHistory as a Dagger Factory. It takes the same three dependencies as
 * the history provider factory in this package, plus a ChatCore, and each get() creates a fresh
 * instance.
 */
package com.elrefen.chat.history.usecases;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConversationHistory_Factory
    implements Factory<DeleteConversationHistory> {
/**
 * Keeps the four providers unresolved until get() is called.
 */
public DeleteConversationHistory_Factory(
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ConversationsRepository> conversationsDataProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<ChatCore> chatCoreProvider) {
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.conversationsDataProvider = conversationsDataProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.chatCoreProvider = chatCoreProvider;
  }

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  /**
   * Supplies the ConversationsRepository given as the second constructor argument.
   */
  public final Provider<ConversationsRepository> conversationsDataProvider;

  public final Provider<ChatStateProvider> chatStateProviderProvider;

  public final Provider<ChatCore> chatCoreProvider;

  @Override
  public DeleteConversationHistory get() {
    // Providers are resolved in declaration order, with ChatCore last; if any get() throws, no
    // instance is built.
    return new DeleteConversationHistory(
        conversationDataProviderProvider.get(), 
        conversationsDataProvider.get(), 
        chatStateProviderProvider.get(), 
        chatCoreProvider.get());
  }

}
