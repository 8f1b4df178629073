/*
 * Dagger factory that creates a new ChatMessageToMessageDOMapper on each get() call, handing it
 * the Json the provider returns at that moment.
 */
package com.elrefen.chat.data.database.mapper;

import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageToMessageDOMapper_Factory implements Factory<ChatMessageToMessageDOMapper> {
  public final Provider<Json> jsonProvider;

  public ChatMessageToMessageDOMapper_Factory(
      Provider<Json> jsonProvider) {  
    this.jsonProvider = jsonProvider;
  }

  @Override
  public ChatMessageToMessageDOMapper get() {  
    return new ChatMessageToMessageDOMapper(jsonProvider.get());
  }
};
