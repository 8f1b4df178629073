package com.elrefen.chat.deletion.usecases;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SendPendingDeleteMessagesRequestsInteractor, which depends on
 * MessageDeletionRequestStorage and ElrefenChat.
 */
public final class SendPendingDeleteMessagesRequestsInteractor_Factory
    implements Factory<SendPendingDeleteMessagesRequestsInteractor> {
  public final Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider;

  public final Provider<ElrefenChat> elrefenChatProvider;

  public SendPendingDeleteMessagesRequestsInteractor_Factory(
      Provider<MessageDeletionRequestStorage> messageDeletionRequestStorageProvider,
      Provider<ElrefenChat> elrefenChatProvider) {
    this.messageDeletionRequestStorageProvider = messageDeletionRequestStorageProvider;
    this.elrefenChatProvider = elrefenChatProvider;
  }

  @Override
  public SendPendingDeleteMessagesRequestsInteractor get() {
    // Returns a new interactor on each call. Storage is resolved before ElrefenChat, and a failure
    // in either provider propagates out of get().
    return new SendPendingDeleteMessagesRequestsInteractor(
        messageDeletionRequestStorageProvider.get(), elrefenChatProvider.get());
  }
}
