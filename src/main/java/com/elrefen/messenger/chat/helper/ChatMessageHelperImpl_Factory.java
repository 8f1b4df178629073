/*
 * Dagger factory for the dependency-free helper. A single shared INSTANCE serves every request,
 * yet each get() still creates a new helper.
 */
package com.elrefen.messenger.chat.helper;

import dagger.internal.Factory;

public final class ChatMessageHelperImpl_Factory implements Factory<ChatMessageHelperImpl> {
  public static final ChatMessageHelperImpl_Factory INSTANCE = new ChatMessageHelperImpl_Factory();

  @Override
  public ChatMessageHelperImpl get() {
    return new ChatMessageHelperImpl();
  }
}
