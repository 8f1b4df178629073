/*
 * Builds a new ChatTyping on each get from the chat core and scheduler providers. Both providers
 * must be assigned before get runs.
 */
package com.elrefen.messenger.chat.typing;

import com.elrefen.chat.components.ChatCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatTyping_Factory implements Factory<ChatTyping> {
  public Provider<ChatCore> chatCoreProvider;
  public Provider<ChatTypingTimeOutScheduler> schedulerProvider;

  @Override
  public ChatTyping get() {
    return new ChatTyping(chatCoreProvider.get(),
        schedulerProvider.get());
  }
}
