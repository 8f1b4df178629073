/*
 * Dagger Factory that creates a NotificationsHandler on each get call and resolves the
 * NotificationPresentationController provider only then. Whether handlers share one controller
 * depends on how that provider is scoped.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.interactivenotifications.NotificationPresentationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsHandler_Factory implements Factory<NotificationsHandler> {
  public final Provider<NotificationPresentationController> notificationPresentationControllerProvider;

  public NotificationsHandler_Factory(
      Provider<NotificationPresentationController> notificationPresentationControllerProvider) {
    this.notificationPresentationControllerProvider = notificationPresentationControllerProvider;
  }

  @Override
  public NotificationsHandler get() {
    return new NotificationsHandler(notificationPresentationControllerProvider.get());
  }
}
