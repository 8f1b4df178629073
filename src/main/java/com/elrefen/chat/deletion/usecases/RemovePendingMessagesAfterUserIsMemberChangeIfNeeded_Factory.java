/*
 * Supplies RemovePendingMessagesAfterUserIsMemberChangeIfNeeded with its single
 * MessageDeletionRepository dependency. The provider is stored untouched and only queried inside
 * get(), which builds a new use case on each call.
 */
package com.elrefen.chat.deletion.usecases;

import com.elrefen.chat.deletion.MessageDeletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePendingMessagesAfterUserIsMemberChangeIfNeeded_Factory
    implements Factory<RemovePendingMessagesAfterUserIsMemberChangeIfNeeded> {
  public final Provider<MessageDeletionRepository> messageDeletionRepositoryProvider;

  public RemovePendingMessagesAfterUserIsMemberChangeIfNeeded_Factory(
      Provider<MessageDeletionRepository> messageDeletionRepositoryProvider) {
    this.messageDeletionRepositoryProvider = messageDeletionRepositoryProvider;
  }

  @Override
  public RemovePendingMessagesAfterUserIsMemberChangeIfNeeded get() {
    // If the repository provider throws, the exception leaves get() and no use case is created.
    return new RemovePendingMessagesAfterUserIsMemberChangeIfNeeded(
        messageDeletionRepositoryProvider.get());
  }
}
