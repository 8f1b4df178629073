/*
 * Provides DeletedMessagesXmppEventToMessageDeletionResponseMapper, which needs no dependencies.
 * Callers share the single INSTANCE factory, but every get() call constructs a fresh mapper
 * object.
 */
package com.elrefen.chat.deletion.model.mapper;

import dagger.internal.Factory;

public final class DeletedMessagesXmppEventToMessageDeletionResponseMapper_Factory
    implements Factory<DeletedMessagesXmppEventToMessageDeletionResponseMapper> {
  public static final DeletedMessagesXmppEventToMessageDeletionResponseMapper_Factory INSTANCE =
      new DeletedMessagesXmppEventToMessageDeletionResponseMapper_Factory();

  @Override
  public DeletedMessagesXmppEventToMessageDeletionResponseMapper get() {
    return new DeletedMessagesXmppEventToMessageDeletionResponseMapper();
  }
}
