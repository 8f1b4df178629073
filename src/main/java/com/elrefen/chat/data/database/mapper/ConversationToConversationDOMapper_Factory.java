/*
 * Dagger factory that builds a new ConversationToConversationDOMapper on each get() call, passing
 * the Json and ChatMessageToMessageDOMapper its two providers return at that time.
 */
package com.elrefen.chat.data.database.mapper;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationToConversationDOMapper_Factory implements Factory<ConversationToConversationDOMapper> {
  public final Provider<Json> jsonProvider;

  public final Provider<ChatMessageToMessageDOMapper> messageMapperProvider;

  public ConversationToConversationDOMapper_Factory(
      Provider<Json> jsonProvider, 
      Provider<ChatMessageToMessageDOMapper> messageMapperProvider) {  
    this.jsonProvider = jsonProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public ConversationToConversationDOMapper get() {  
    // Json comes first, then the message mapper, matching the constructor.
    return new ConversationToConversationDOMapper(
        jsonProvider.get(), 
        messageMapperProvider.get());
  }
};
