/*
 * Makes an InvitationReceivedHandler from a ChatApi and a ConversationDataProvider, both resolved
 * afresh on each get().
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.provider.ConversationDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitationReceivedHandler_Factory
    implements Factory<InvitationReceivedHandler> {
  public final Provider<ChatApi> chatApiProvider;

  /**
   * Holds a Provider rather than the data provider itself; get() resolves it.
   */
  public final Provider<ConversationDataProvider> conversationDataProvider;

  public InvitationReceivedHandler_Factory(Provider<ChatApi> chatApiProvider,
      Provider<ConversationDataProvider> conversationDataProvider) {
    this.chatApiProvider = chatApiProvider;
    this.conversationDataProvider = conversationDataProvider;
  }

  @Override
  public InvitationReceivedHandler get() {
    return new InvitationReceivedHandler(chatApiProvider.get(), conversationDataProvider.get());
  }

}
