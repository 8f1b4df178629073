/*
 * Provides the mapper from stored deletion entities back to requests. It has no dependencies, so
 * the stateless shared INSTANCE is enough, and each get() yields a new mapper.
 */
package com.elrefen.chat.deletion.storage.mapper;

import dagger.internal.Factory;

public final class MessageDeletionEntityMapperToMessageDeletionRequest_Factory
    implements Factory<MessageDeletionEntityMapperToMessageDeletionRequest> {
  public static final MessageDeletionEntityMapperToMessageDeletionRequest_Factory INSTANCE =
      new MessageDeletionEntityMapperToMessageDeletionRequest_Factory();

  @Override
  public MessageDeletionEntityMapperToMessageDeletionRequest get() {
    return new MessageDeletionEntityMapperToMessageDeletionRequest();
  }
}
