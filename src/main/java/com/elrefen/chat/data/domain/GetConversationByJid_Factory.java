/*
 * Builds GetConversationByJid for dagger's Factory by passing in the ConversationsRepository taken
 * from the injected provider.
 */
package com.elrefen.chat.data.domain;

import com.elrefen.chat.data.ConversationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversationByJid_Factory implements Factory<GetConversationByJid> {
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  public GetConversationByJid_Factory(Provider<ConversationsRepository> conversationsRepositoryProvider) {
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public GetConversationByJid get() {
    // The provider is asked again on each get(), so scoping decides whether instances share one
    // repository.
    return new GetConversationByJid(conversationsRepositoryProvider.get());
  }
}
