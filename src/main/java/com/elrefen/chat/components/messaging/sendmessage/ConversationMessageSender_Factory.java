/*
 * Dagger factory that builds a ConversationMessageSender from eight injected providers. Every
 * get() call creates a new sender. Seven dependencies are resolved at that moment, and the
 * MessageSender provider is passed through unresolved so the sender can look it up later.
 */
package com.elrefen.chat.components.messaging.sendmessage;

import com.elrefen.chat.components.messaging.ConversationActionNotifier;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.message.domain.SaveMessage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationMessageSender_Factory
    implements Factory<ConversationMessageSender> {
  /**
   * Each field holds the provider for the constructor argument of the same type; none is resolved
   * until get() is called.
   */
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<ConversationDataProvider> conversationDataProviderProvider;

  public final Provider<MessageSender> messageSenderProvider;

  public final Provider<XmppUtils> xmppUtilsProvider;

  public final Provider<ConversationActionNotifier> conversationActionNotifierProvider;

  public final Provider<ChatStateProvider> chatStateProviderProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<SaveMessage> saveMessageProvider;

  /**
   * Stores the providers only; no dependency is created here, so building the factory has no side
   * effects.
   */
  public ConversationMessageSender_Factory(Provider<BusQueue> busQueueProvider,
      Provider<ConversationDataProvider> conversationDataProviderProvider,
      Provider<MessageSender> messageSenderProvider, Provider<XmppUtils> xmppUtilsProvider,
      Provider<ConversationActionNotifier> conversationActionNotifierProvider,
      Provider<ChatStateProvider> chatStateProviderProvider,
      Provider<TimeProvider> timeProviderProvider, Provider<SaveMessage> saveMessageProvider) {
    this.busQueueProvider = busQueueProvider;
    this.conversationDataProviderProvider = conversationDataProviderProvider;
    this.messageSenderProvider = messageSenderProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.conversationActionNotifierProvider = conversationActionNotifierProvider;
    this.chatStateProviderProvider = chatStateProviderProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.saveMessageProvider = saveMessageProvider;
  }

  /**
   * The argument order here must match the ConversationMessageSender constructor: bus, data
   * provider, MessageSender provider, xmpp utils, notifier, chat state, time, save use case.
   */
  @Override
  public ConversationMessageSender get() {
    // messageSenderProvider is passed as is rather than via get(), matching the constructor's
    // Provider<MessageSender> parameter.
    return new ConversationMessageSender(busQueueProvider.get(),
        conversationDataProviderProvider.get(), messageSenderProvider, xmppUtilsProvider.get(),
        conversationActionNotifierProvider.get(), chatStateProviderProvider.get(),
        timeProviderProvider.get(), saveMessageProvider.get());
  }
}
