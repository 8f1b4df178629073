/*
 * Dagger factory that creates a new ConversationDOToConversationMapper on each get() call from
 * four providers. The mapper it builds reads messages through the storage that
 * messagesStorageProvider returns at that moment. That storage must therefore be usable whenever
 * the resulting mapper's map runs.
 */
package com.elrefen.chat.data.database.mapper;

import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.data.database.MessagesOrmLiteStorage;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationDOToConversationMapper_Factory implements Factory<ConversationDOToConversationMapper> {
  public final Provider<Json> jsonProvider;

  public final Provider<MessageDOToChatMessageMapper> messageMapperProvider;

  public final Provider<MessagesOrmLiteStorage> messagesStorageProvider;

  public final Provider<ConversationBuilderProvider> builderProvider;

  public ConversationDOToConversationMapper_Factory(
      Provider<Json> jsonProvider, 
      Provider<MessageDOToChatMessageMapper> messageMapperProvider, 
      Provider<MessagesOrmLiteStorage> messagesStorageProvider, 
      Provider<ConversationBuilderProvider> builderProvider) {  
    this.jsonProvider = jsonProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.messagesStorageProvider = messagesStorageProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ConversationDOToConversationMapper get() {  
    // Argument order matches the mapper's constructor: Json, message mapper, messages storage,
    // builder provider.
    return new ConversationDOToConversationMapper(
        jsonProvider.get(), 
        messageMapperProvider.get(), 
        messagesStorageProvider.get(), 
        builderProvider.get());
  }
};
