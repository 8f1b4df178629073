/*
 * Dagger factory for ChatActivityBuilderProvider, which needs no dependencies; get() and the
 * static newInstance() each construct a new instance.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.action;

import dagger.internal.Factory;

public final class ChatActivityBuilderProvider_Factory
    implements Factory<ChatActivityBuilderProvider> {
  @Override
  public ChatActivityBuilderProvider get() {
    return new ChatActivityBuilderProvider();
  }

  public static ChatActivityBuilderProvider newInstance() {
    return new ChatActivityBuilderProvider();
  }

  static {
    new ChatActivityBuilderProvider_Factory();
  }
}
