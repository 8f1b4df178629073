/*
 * Creates a new GetGroupsInteractor on each get() call and hands it the ConversationApiClient from
 * the provider given at construction. The provider is queried on every call, not once.
 */
package com.elrefen.messenger.conversations.groupchat.di;

import com.elrefen.chat.data.api.ConversationApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGroupsInteractor_Factory implements Factory<GetGroupsInteractor> {
  public final Provider<ConversationApiClient> conversationApiClientProvider;

  public GetGroupsInteractor_Factory(Provider<ConversationApiClient> conversationApiClientProvider) {
    this.conversationApiClientProvider = conversationApiClientProvider;
  }

  @Override
  public GetGroupsInteractor get() {
    return new GetGroupsInteractor(conversationApiClientProvider.get());
  }
}
