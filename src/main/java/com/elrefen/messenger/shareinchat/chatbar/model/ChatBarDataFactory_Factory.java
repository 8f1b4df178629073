/*
 * Creates a new ChatBarDataFactory on every get call, drawing one instance from each provider
 * field; both fields must be set before get runs.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import com.elrefen.messenger.conversations.conversationscreen.storage.ChatUIStateValuesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatBarDataFactory_Factory implements Factory<ChatBarDataFactory> {
  public Provider<ActionsBarDataFactory> actionsBarDataFactoryProvider;

  public Provider<ChatUIStateValuesStorage> chatUIStateValuesStorageProvider;

  @Override
  public ChatBarDataFactory get() {
    return new ChatBarDataFactory(
        actionsBarDataFactoryProvider.get(), chatUIStateValuesStorageProvider.get());
  }
}
