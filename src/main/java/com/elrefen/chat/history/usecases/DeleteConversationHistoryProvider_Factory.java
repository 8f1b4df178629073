/*
 * Builds a DeleteConversationHistoryProvider from three stored providers, as a Dagger Factory.
 * Every get() resolves all three and returns a new instance.
 */
package com.elrefen.chat.history.usecases;

import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteConversationHistoryProvider_Factory
    implements Factory<DeleteConversationHistoryProvider> {
/**
 * Only stores the providers; nothing is resolved until get() is called.
 */
public DeleteConversationHistoryProvider_Factory(
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<ConversationsRepository> conversationsDataProvider,
      Provider<ChatStateProvider> chatStateProviderProvider) {
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.conversationsDataProvider = conversationsDataProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
  }

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  /**
   * Supplies the ConversationsRepository that is passed as the second constructor argument.
   */
  public final Provider<ConversationsRepository> conversationsDataProvider;

  public final Provider<ChatStateProvider> chatStateProviderProvider;

  @Override
  public DeleteConversationHistoryProvider get() {
    // Resolution follows argument order: conversation data provider, repository, then chat state
    // provider. The constructor is reached only after all three have been obtained.
    return new DeleteConversationHistoryProvider(
        conversationDataProviderProvider.get(), 
        conversationsDataProvider.get(), 
        chatStateProviderProvider.get());
  }

}
