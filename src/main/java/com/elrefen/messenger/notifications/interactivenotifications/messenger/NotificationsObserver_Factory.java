/*
 * Dagger Factory that assembles a NotificationsObserver from eight providers on each get call.
 * Every dependency is resolved at get time except CancelChatNotification. Its provider is handed
 * over unresolved, because the observer's constructor takes a Provider and fetches an instance on
 * every cancel. Because the observer's constructor registers itself on the bus, each instance
 * returned here is already subscribed.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.interactor.CancelChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.parser.ChatNotificationParser;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.parser.ParticipantNotificationParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsObserver_Factory implements Factory<NotificationsObserver> {
  public final Provider<BusQueue> busQueueProvider;
  public final Provider<ChatNotificationParser> chatNotificationParserProvider;
  public final Provider<NotificationsFactory> notificationsFactoryProvider;
  public final Provider<NotificationsHandler> notificationsHandlerProvider;
  public final Provider<NotificationsStates> notificationsStatesProvider;
  /**
   * Unlike the other seven, this provider goes into the observer without calling get.
   */
  public final Provider<CancelChatNotification> cancelChatNotificationProvider;
  public final Provider<ParticipantNotificationParser> participantNotificationParserProvider;
  public final Provider<ActiveNotificationsRepository> activeNotificationsRepositoryProvider;

  public NotificationsObserver_Factory(
      Provider<BusQueue> busQueueProvider,
      Provider<ChatNotificationParser> chatNotificationParserProvider,
      Provider<NotificationsFactory> notificationsFactoryProvider,
      Provider<NotificationsHandler> notificationsHandlerProvider,
      Provider<NotificationsStates> notificationsStatesProvider,
      Provider<CancelChatNotification> cancelChatNotificationProvider,
      Provider<ParticipantNotificationParser> participantNotificationParserProvider,
      Provider<ActiveNotificationsRepository> activeNotificationsRepositoryProvider) {
    this.busQueueProvider = busQueueProvider;
    this.chatNotificationParserProvider = chatNotificationParserProvider;
    this.notificationsFactoryProvider = notificationsFactoryProvider;
    this.notificationsHandlerProvider = notificationsHandlerProvider;
    this.notificationsStatesProvider = notificationsStatesProvider;
    this.cancelChatNotificationProvider = cancelChatNotificationProvider;
    this.participantNotificationParserProvider = participantNotificationParserProvider;
    this.activeNotificationsRepositoryProvider = activeNotificationsRepositoryProvider;
  }

  @Override
  public NotificationsObserver get() {
    // Arguments follow the observer constructor's order. All eight types differ, so the compiler
    // checks each position.
    return new NotificationsObserver(busQueueProvider.get(), chatNotificationParserProvider.get(),
        notificationsFactoryProvider.get(), notificationsHandlerProvider.get(),
        notificationsStatesProvider.get(), cancelChatNotificationProvider,
        participantNotificationParserProvider.get(), activeNotificationsRepositoryProvider.get());
  }
}
