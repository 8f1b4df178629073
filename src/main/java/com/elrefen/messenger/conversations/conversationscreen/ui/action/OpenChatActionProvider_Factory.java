/*
 * Dagger factory that builds a new OpenChatActionProvider from the ChatActivityBuilderProvider
 * supplied on each get() call.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenChatActionProvider_Factory
    implements Factory<OpenChatActionProvider> {
  public Provider<ChatActivityBuilderProvider> chatActivityBuilderProvider;

  @Override
  public OpenChatActionProvider get() {
    return new OpenChatActionProvider(chatActivityBuilderProvider.get());
  }
}
