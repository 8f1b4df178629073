/*
 * Implements dagger's Factory so each get() yields a new mapper; the mapper needs no dependencies,
 * so one shared INSTANCE serves every caller.
 */
package com.elrefen.chat.data.database.mapper;

import dagger.internal.Factory;

public final class MessageDOToChatMessageMapper_Factory implements Factory<MessageDOToChatMessageMapper> {
  public static final MessageDOToChatMessageMapper_Factory INSTANCE = new MessageDOToChatMessageMapper_Factory();

  @Override
  public MessageDOToChatMessageMapper get() {
    return new MessageDOToChatMessageMapper();
  }
}
