/*
 * Dagger factory for SaveMessage: every get() wraps the MessagesRepository returned by the
 * provider in a new SaveMessage.
 */
package com.elrefen.chat.message.domain;

import com.elrefen.chat.data.MessagesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveMessage_Factory implements Factory<SaveMessage> {
  public final Provider<MessagesRepository> messagesRepositoryProvider;

  public SaveMessage_Factory(Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  @Override
  public SaveMessage get() {
    // The provider is consulted once per call; the factory keeps no SaveMessage of its own between
    // calls.
    return new SaveMessage(messagesRepositoryProvider.get());
  }
}
