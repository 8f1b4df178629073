package com.elrefen.chat.conversation;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.components.ChatCore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationRepresentationFactory_Factory implements Factory<ConversationRepresentationFactory> {
  public final Provider<ChatCore> chatCoreProvider;
  public final Provider<ElrefenChat> elrefenChatProvider;

  public ConversationRepresentationFactory_Factory(Provider<ChatCore> chatCoreProvider, Provider<ElrefenChat> elrefenChatProvider) {
    this.chatCoreProvider = chatCoreProvider;
    this.elrefenChatProvider = elrefenChatProvider;
  }

  @Override
  public ConversationRepresentationFactory get() {
    // Each get() builds a new factory, taking ChatCore and ElrefenChat from their providers at call
    // time. Whether those are shared instances depends on the providers.
    return new ConversationRepresentationFactory(chatCoreProvider.get(), elrefenChatProvider.get());
  }
}
