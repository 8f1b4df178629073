/*
 * Dagger factory for GetMessageById: each get() constructs a new use case around the
 * MessagesRepository the provider returns.
 */
package com.elrefen.chat.message.domain;

import com.elrefen.chat.data.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageById_Factory implements Factory<GetMessageById> {
  public final Provider<MessagesRepository> messagesRepositoryProvider;

  public GetMessageById_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public GetMessageById get() {
    // The provider is read here rather than in the constructor, so the repository is resolved only
    // when a GetMessageById is requested.
    return new GetMessageById(messagesRepositoryProvider.get());
  }
}
