/*
 * Dagger factory that turns ChatModule.provideConversationActionNotifier into a Provider,
 * resolving the bus notifier on each get() and rejecting a null result.
 */
package com.elrefen.chat.ioc;

import com.elrefen.chat.components.messaging.ConversationActionBusNotifier;
import com.elrefen.chat.components.messaging.ConversationActionNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvideConversationActionNotifierFactory implements Factory<ConversationActionNotifier> {
  public final ChatModule module;
  public final Provider<ConversationActionBusNotifier> conversationActionBusNotifierProvider;

  public ChatModule_ProvideConversationActionNotifierFactory(
      ChatModule module,
      Provider<ConversationActionBusNotifier> conversationActionBusNotifierProvider) {
    this.module = module;
    this.conversationActionBusNotifierProvider = conversationActionBusNotifierProvider;
  }

  /**
   * Static entry point that works without a factory instance when the caller already holds a
   * notifier. A null return from the module raises NullPointerException with the message below
   * instead of reaching the graph.
   */
  public static ConversationActionNotifier provideConversationActionNotifier(
      ChatModule module,
      ConversationActionBusNotifier conversationActionBusNotifier) {
    return Preconditions.checkNotNull(
        module.provideConversationActionNotifier(conversationActionBusNotifier),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConversationActionNotifier get() {
    // No caching: each get() resolves the provider again and reruns the module method.
    return provideConversationActionNotifier(module, conversationActionBusNotifierProvider.get());
  }
}
