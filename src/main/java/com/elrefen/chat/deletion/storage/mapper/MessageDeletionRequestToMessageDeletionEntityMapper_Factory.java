/*
 * Provides the mapper that turns deletion requests into storage entities. With no dependencies,
 * one shared INSTANCE factory serves all callers, and each get() constructs a distinct mapper.
 */
package com.elrefen.chat.deletion.storage.mapper;

import dagger.internal.Factory;

public final class MessageDeletionRequestToMessageDeletionEntityMapper_Factory
    implements Factory<MessageDeletionRequestToMessageDeletionEntityMapper> {
  public static final MessageDeletionRequestToMessageDeletionEntityMapper_Factory INSTANCE =
      new MessageDeletionRequestToMessageDeletionEntityMapper_Factory();

  @Override
  public MessageDeletionRequestToMessageDeletionEntityMapper get() {
    return new MessageDeletionRequestToMessageDeletionEntityMapper();
  }
}
