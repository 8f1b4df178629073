/*
 * Creates a new UnreadMessagesCountState on each get() call; it needs no dependencies, so a single
 * static INSTANCE of the factory can be reused.
 */
package com.elrefen.messenger.conversations.conversationscreen.unreadmessages;

import dagger.internal.Factory;

public final class UnreadMessagesCountState_Factory implements Factory<UnreadMessagesCountState> {
  public static final UnreadMessagesCountState_Factory INSTANCE = new UnreadMessagesCountState_Factory();

  @Override
  public UnreadMessagesCountState get() {
    return new UnreadMessagesCountState();
  }
}
