/*
 * Dagger factory that builds the ticketing push notification handler from a Context, a
 * notification builder provider, a ShowNotification use case and a notification resources
 * provider. The four providers are fixed at construction in final fields. On every call, get()
 * asks each of them for a value before constructing a new handler.
 */
package com.elrefen.messenger.support.ticketing.notifications;

import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.ShowNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketingPushNotificationHandler_Factory
    implements Factory<TicketingPushNotificationHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationBuilderProvider>
      notificationBuilderProvider;

  public final Provider<ShowNotification> showNotificationProvider;

  public final Provider<NotificationResourcesProvider>
      notificationResourcesProvider;

  /**
   * Stores the providers without null checks; a null one fails only later, when get() dereferences
   * it.
   */
  public TicketingPushNotificationHandler_Factory(
      Provider<Context> contextProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<ShowNotification> showNotificationProvider,
      Provider<NotificationResourcesProvider> notificationResourcesProvider) {
    this.contextProvider = contextProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.showNotificationProvider = showNotificationProvider;
    this.notificationResourcesProvider = notificationResourcesProvider;
  }

  @Override
  public TicketingPushNotificationHandler get() {
    // Arguments follow the constructor's parameter order.
    return new TicketingPushNotificationHandler(
        contextProvider.get(),
        notificationBuilderProvider.get(),
        showNotificationProvider.get(),
        notificationResourcesProvider.get());
  }
}
