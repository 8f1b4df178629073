/*
 * Supplies MessagesRepository objects, resolving the ORM message storage and the
 * database-to-chat-message mapper on each get and combining them into a new repository.
 */
package com.elrefen.chat.data;

import com.elrefen.chat.data.database.MessagesOrmLiteStorage;
import com.elrefen.chat.data.database.mapper.MessageDOToChatMessageMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  public final Provider<MessagesOrmLiteStorage> messagesOrmLiteStorageProvider;

  public final Provider<MessageDOToChatMessageMapper> messageDoToChatMessageMapperProvider;

  public MessagesRepository_Factory(Provider<MessagesOrmLiteStorage> messagesOrmLiteStorageProvider,
      Provider<MessageDOToChatMessageMapper> messageDoToChatMessageMapperProvider) {
    this.messagesOrmLiteStorageProvider = messagesOrmLiteStorageProvider;
    this.messageDoToChatMessageMapperProvider = messageDoToChatMessageMapperProvider;
  }

  @Override
  public MessagesRepository get() {
    // The same two dependencies are also handed straight to ConversationsRepository by its own
    // factory, so both repositories can work over the same storage when the providers return
    // shared instances.
    return new MessagesRepository(
        messagesOrmLiteStorageProvider.get(), messageDoToChatMessageMapperProvider.get());
  }
}
