/*
 * Dagger factory for ChatActionItemFactory; both get and the static newInstance return a fresh
 * instance with no dependencies.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import dagger.internal.Factory;

public final class ChatActionItemFactory_Factory implements Factory<ChatActionItemFactory> {
  static {
    new ChatActionItemFactory_Factory();
  }

  public static ChatActionItemFactory newInstance() {
    return new ChatActionItemFactory();
  }

  @Override
  public ChatActionItemFactory get() {
    return new ChatActionItemFactory();
  }

}
