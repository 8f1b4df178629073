/*
 * Builds a new UnreadMessagesCountStateHandler on each get() call from an UnreadMessagesCountState
 * and a ConversationDataProvider, both taken from the providers given to the constructor. Whether
 * those values are new or shared depends on what each Provider returns, not on this factory.
 */
package com.elrefen.messenger.conversations.conversationscreen.unreadmessages;

import com.elrefen.chat.provider.ConversationDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnreadMessagesCountStateHandler_Factory implements Factory<UnreadMessagesCountStateHandler> {
  public final Provider<UnreadMessagesCountState> countStateProvider;

  public final Provider<ConversationDataProvider> conversationDataProvider;

  public UnreadMessagesCountStateHandler_Factory(
      Provider<UnreadMessagesCountState> countStateProvider,
      Provider<ConversationDataProvider> conversationDataProvider) {
    this.countStateProvider = countStateProvider;
    this.conversationDataProvider = conversationDataProvider;
  }

  @Override
  public UnreadMessagesCountStateHandler get() {
    return new UnreadMessagesCountStateHandler(countStateProvider.get(), conversationDataProvider.get());
  }
}
