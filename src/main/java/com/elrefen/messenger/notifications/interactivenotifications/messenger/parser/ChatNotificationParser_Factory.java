/*
 * Dagger factory for ChatNotificationParser. It keeps providers for the title provider, the
 * notification resources provider and the message parser, and passes one value from each to the
 * constructor in that order.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.ChatMessageTitleProvider;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatNotificationParser_Factory implements Factory<ChatNotificationParser> {
  public final Provider<ChatMessageTitleProvider> chatMessageTitleProviderProvider;
  public final Provider<NotificationResourcesProvider> notificationResourcesProviderProvider;
  /**
   * get() asks this provider for a value on every call, so the parser receives whatever that
   * binding returns each time.
   */
  public final Provider<ChatMessageNotificationMessagesParser> chatMessageNotificationMessagesParserProvider;

  public ChatNotificationParser_Factory(
      Provider<ChatMessageTitleProvider> chatMessageTitleProviderProvider,
      Provider<NotificationResourcesProvider> notificationResourcesProviderProvider,
      Provider<ChatMessageNotificationMessagesParser> chatMessageNotificationMessagesParserProvider) {
    this.chatMessageTitleProviderProvider = chatMessageTitleProviderProvider;
    this.notificationResourcesProviderProvider = notificationResourcesProviderProvider;
    this.chatMessageNotificationMessagesParserProvider = chatMessageNotificationMessagesParserProvider;
  }

  @Override
  public ChatNotificationParser get() {
    // Builds a new parser on every call; this factory does not keep the result.
    return new ChatNotificationParser(chatMessageTitleProviderProvider.get(), notificationResourcesProviderProvider.get(), chatMessageNotificationMessagesParserProvider.get());
  }
}
