/*
 * Builds a RemoveConversationNotifications from a ChatCore provider, resolving it on every get()
 * so each call yields a new instance.
 */
package com.elrefen.chat.interactor;

import com.elrefen.chat.components.ChatCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveConversationNotifications_Factory
    implements Factory<RemoveConversationNotifications> {
  public final Provider<ChatCore> chatCoreProvider;

  public RemoveConversationNotifications_Factory(Provider<ChatCore> chatCoreProvider) {
    this.chatCoreProvider = chatCoreProvider;
  }

  @Override
  public RemoveConversationNotifications get() {
    return new RemoveConversationNotifications(chatCoreProvider.get());
  }
}
