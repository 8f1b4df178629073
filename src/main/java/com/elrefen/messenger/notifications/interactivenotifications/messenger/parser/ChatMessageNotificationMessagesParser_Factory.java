/*
 * Dagger factory for ChatMessageNotificationMessagesParser. It holds five providers: deferred
 * manager, deferred factory, participant parser, resource provider and chat message helper. Each
 * get() call takes one value from every provider and builds a new parser from them, so parsers
 * never share an instance through this factory. Whether the providers themselves return shared
 * values depends on their bindings.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser;

import com.elrefen.chat.util.ChatMessageHelper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageNotificationMessagesParser_Factory implements Factory<ChatMessageNotificationMessagesParser> {
  public final Provider<DeferredManager> deferredManagerProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<ParticipantNotificationParser> participantNotificationParserProvider;
  public final Provider<ResourceProvider> resourceProviderProvider;
  public final Provider<ChatMessageHelper> chatMessageHelperProvider;

  public ChatMessageNotificationMessagesParser_Factory(
      Provider<DeferredManager> deferredManagerProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<ParticipantNotificationParser> participantNotificationParserProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChatMessageHelper> chatMessageHelperProvider) {
    this.deferredManagerProvider = deferredManagerProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.participantNotificationParserProvider = participantNotificationParserProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.chatMessageHelperProvider = chatMessageHelperProvider;
  }

  @Override
  public ChatMessageNotificationMessagesParser get() {
    // The arguments follow the constructor's parameter order. The five types all differ, so a
    // swapped pair fails to compile and cannot silently pass the wrong dependency.
    return new ChatMessageNotificationMessagesParser(deferredManagerProvider.get(), deferredFactoryProvider.get(), participantNotificationParserProvider.get(), resourceProviderProvider.get(), chatMessageHelperProvider.get());
  }
}
