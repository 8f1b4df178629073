/*
 * Dagger factory that builds a ResendMessagesDispatcher from five providers. Four of them are
 * resolved on each get() call, and the MessageSender provider is handed through unresolved.
 */
package com.elrefen.chat.components.messaging.resender;

import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResendMessagesDispatcher_Factory implements Factory<ResendMessagesDispatcher> {
  public final Provider<TimeProvider> timeProvider;
  public final Provider<ChatStateProvider> chatStateProvider;
  public final Provider<MessageSender> messageSenderProvider;
  public final Provider<ConversationDataProvider> conversationDataProvider;
  public final Provider<ChatCore> chatCoreProvider;

  public ResendMessagesDispatcher_Factory(
      Provider<TimeProvider> timeProvider,
      Provider<ChatStateProvider> chatStateProvider,
      Provider<MessageSender> messageSenderProvider,
      Provider<ConversationDataProvider> conversationDataProvider,
      Provider<ChatCore> chatCoreProvider) {
    this.timeProvider = timeProvider;
    this.chatStateProvider = chatStateProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.conversationDataProvider = conversationDataProvider;
    this.chatCoreProvider = chatCoreProvider;
  }

  @Override
  public ResendMessagesDispatcher get() {
    // MessageSender is passed as its Provider because the dispatcher's constructor takes
    // Provider<MessageSender> and calls get() for each message it sends. Every call to this get()
    // creates a new dispatcher, consulting the other four providers again.
    return new ResendMessagesDispatcher(
        timeProvider.get(),
        chatStateProvider.get(),
        messageSenderProvider,
        conversationDataProvider.get(),
        chatCoreProvider.get());
  }
}
