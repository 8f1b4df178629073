/*
 * Supplies the use case that takes a MessageDeletionRepository. It resolves the repository through
 * its provider only when get() is called and returns a new use-case object each time.
 */
package com.elrefen.chat.deletion.usecases;

import com.elrefen.chat.deletion.MessageDeletionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemovePendingMessagesAfterReadOnlyChangeIfNeeded_Factory
    implements Factory<RemovePendingMessagesAfterReadOnlyChangeIfNeeded> {
  public final Provider<MessageDeletionRepository> messageDeletionRepositoryProvider;

  public RemovePendingMessagesAfterReadOnlyChangeIfNeeded_Factory(
      Provider<MessageDeletionRepository> messageDeletionRepositoryProvider) {
    this.messageDeletionRepositoryProvider = messageDeletionRepositoryProvider;
  }

  @Override
  public RemovePendingMessagesAfterReadOnlyChangeIfNeeded get() {
    // Any failure while the repository provider builds its value propagates out of get() before
    // the use case exists.
    return new RemovePendingMessagesAfterReadOnlyChangeIfNeeded(
        messageDeletionRepositoryProvider.get());
  }
}
