/*
 * Builds NotifyConversationCreatedOrDeleted for dagger's Factory by passing in the ChatCore taken
 * from the injected provider.
 */
package com.elrefen.chat.data.domain;

import com.elrefen.chat.components.ChatCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyConversationCreatedOrDeleted_Factory implements Factory<NotifyConversationCreatedOrDeleted> {
  public final Provider<ChatCore> chatCoreProvider;

  public NotifyConversationCreatedOrDeleted_Factory(Provider<ChatCore> chatCoreProvider) {
    this.chatCoreProvider = chatCoreProvider;
  }

  @Override
  public NotifyConversationCreatedOrDeleted get() {
    // The provider is asked again on each get(), so scoping decides whether ChatCore is shared.
    return new NotifyConversationCreatedOrDeleted(chatCoreProvider.get());
  }
}
