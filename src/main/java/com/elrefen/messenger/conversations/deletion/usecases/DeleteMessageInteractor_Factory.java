/*
 * Produces a new DeleteMessageInteractor each time get() is called and passes it a ChatDataManager
 * and a MessageDeletionRepository. Both come from the providers given at construction. The
 * providers are read when get() runs, not in the constructor, so each call receives whatever they
 * supply at that moment.
 */
package com.elrefen.messenger.conversations.deletion.usecases;

import com.elrefen.chat.data.ChatDataManager;
import com.elrefen.chat.deletion.MessageDeletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessageInteractor_Factory implements Factory<DeleteMessageInteractor> {
  public Provider<ChatDataManager> chatDataManagerProvider;

  public Provider<MessageDeletionRepository> deletionRepositoryProvider;

  public DeleteMessageInteractor_Factory(Provider<ChatDataManager> chatDataManagerProvider,
      Provider<MessageDeletionRepository> deletionRepositoryProvider) {
    this.chatDataManagerProvider = chatDataManagerProvider;
    this.deletionRepositoryProvider = deletionRepositoryProvider;
  }

  @Override
  public DeleteMessageInteractor get() {
    return new DeleteMessageInteractor(chatDataManagerProvider.get(), deletionRepositoryProvider.get());
  }
}
