/*
 * Builds RemoveConversationByConversationId for dagger's Factory by passing in the
 * ConversationsRepository taken from the injected provider, without keeping the created instance.
 */
package com.elrefen.chat.data.domain;

import com.elrefen.chat.data.ConversationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveConversationByConversationId_Factory implements Factory<RemoveConversationByConversationId> {
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  public RemoveConversationByConversationId_Factory(Provider<ConversationsRepository> conversationsRepositoryProvider) {
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
  }

  @Override
  public RemoveConversationByConversationId get() {
    // The provider is asked again on each get(), so whether two use-case instances share one
    // repository depends on the provider's scope.
    return new RemoveConversationByConversationId(conversationsRepositoryProvider.get());
  }
}
