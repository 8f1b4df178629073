/*
 * Dagger factory for GetMessageByTimestamp: each get() builds a new lookup use case over the
 * MessagesRepository that the provider hands back.
 */
package com.elrefen.chat.message.domain;

import com.elrefen.chat.data.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageByTimestamp_Factory implements Factory<GetMessageByTimestamp> {
  public final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessageByTimestamp_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageByTimestamp get() {
    // The repository is resolved lazily, only at this point, so creating the factory itself never
    // touches the messages repository.
    return new GetMessageByTimestamp(messagesRepositoryProvider.get());
  }
}
