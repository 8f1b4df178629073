/*
 * Supplies ConversationBuilderProvider objects through Dagger's Factory interface: on each get
 * call the held ConversationFactory provider is resolved and its result is passed to a new
 * ConversationBuilderProvider.
 */
package com.elrefen.chat.conversation.builder;

import com.elrefen.chat.conversation.ConversationFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationBuilderProvider_Factory implements Factory<ConversationBuilderProvider> {
  public final Provider<ConversationFactory> conversationFactoryProvider;

  public ConversationBuilderProvider_Factory(Provider<ConversationFactory> conversationFactoryProvider) {
    this.conversationFactoryProvider = conversationFactoryProvider;
  }

  @Override
  public ConversationBuilderProvider get() {
    // No instance is cached here, so every call builds a fresh ConversationBuilderProvider.
    return new ConversationBuilderProvider(conversationFactoryProvider.get());
  }
}
