/*
 * Builds UpdateConversationMessages from two repositories, one for conversations and one for
 * messages, each taken from its own provider when get() runs.
 */
package com.elrefen.chat.message.domain;

import com.elrefen.chat.data.ConversationsRepository;
import com.elrefen.chat.data.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateConversationMessages_Factory implements Factory<UpdateConversationMessages> {
  public final Provider<ConversationsRepository> conversationsRepositoryProvider;

  public final Provider<MessagesRepository> messagesRepositoryProvider;

  public UpdateConversationMessages_Factory(
      Provider<ConversationsRepository> conversationsRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.conversationsRepositoryProvider = conversationsRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public UpdateConversationMessages get() {
    // The conversations repository goes first and the messages repository second, matching the
    // UpdateConversationMessages constructor. Swapping them would not compile because their types
    // differ.
    return new UpdateConversationMessages(conversationsRepositoryProvider.get(), messagesRepositoryProvider.get());
  }
}
