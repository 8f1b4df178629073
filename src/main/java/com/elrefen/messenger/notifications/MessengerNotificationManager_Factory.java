/*
 * Dagger factory for MessengerNotificationManager, which needs eight dependencies. The constructor
 * only keeps the eight providers and resolves none of them. Each get() call queries all eight and
 * passes the results to a newly built manager. Whether two managers share a dependency depends on
 * each provider's own scoping, not on this class.
 */
package com.elrefen.messenger.notifications;

import android.content.Context;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.core.push.PushNotificationBinder;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerNotificationManager_Factory
    implements Factory<MessengerNotificationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<BusQueue> busQueueProvider;

  /**
   * Written with its full package name so it means the platform's system notification service
   * type.
   */
  public final Provider<android.app.NotificationManager> notificationManagerProvider;

  public final Provider<PushNotificationBinder> pushNotificationBinderProvider;

  public final Provider<NotificationBuilderProvider> notificationBuilderProvider;

  public final Provider<SystemInformationProvider> systemInformationProvider;

  public final Provider<NotificationsStates> notificationsStatesProvider;

  public final Provider<NotificationFrameworkWrapper> notificationFrameworkWrapperProvider;

  /**
   * Storing the providers does not create anything, so building this factory is cheap and cannot
   * fail because of a missing dependency.
   */
  public MessengerNotificationManager_Factory(
      Provider<Context> contextProvider,
      Provider<BusQueue> busQueueProvider,
      Provider<android.app.NotificationManager> notificationManagerProvider,
      Provider<PushNotificationBinder> pushNotificationBinderProvider,
      Provider<NotificationBuilderProvider> notificationBuilderProvider,
      Provider<SystemInformationProvider> systemInformationProvider,
      Provider<NotificationsStates> notificationsStatesProvider,
      Provider<NotificationFrameworkWrapper> notificationFrameworkWrapperProvider) {
    this.contextProvider = contextProvider;
    this.busQueueProvider = busQueueProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.pushNotificationBinderProvider = pushNotificationBinderProvider;
    this.notificationBuilderProvider = notificationBuilderProvider;
    this.systemInformationProvider = systemInformationProvider;
    this.notificationsStatesProvider = notificationsStatesProvider;
    this.notificationFrameworkWrapperProvider = notificationFrameworkWrapperProvider;
  }

  @Override
  public MessengerNotificationManager get() {
    // The arguments must stay in the exact order of MessengerNotificationManager's constructor
    // parameters. If any provider throws, no manager is created.
    return new MessengerNotificationManager(
        contextProvider.get(),
        busQueueProvider.get(),
        notificationManagerProvider.get(),
        pushNotificationBinderProvider.get(),
        notificationBuilderProvider.get(),
        systemInformationProvider.get(),
        notificationsStatesProvider.get(),
        notificationFrameworkWrapperProvider.get());
  }
}
