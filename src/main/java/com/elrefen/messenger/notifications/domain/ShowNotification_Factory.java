/*
 * Dagger factory that builds a ShowNotification from two providers, the shared NotificationsStates
 * and the NotificationFrameworkWrapper. A new instance is created on each get() call, and both
 * dependencies are resolved at that moment.
 */
package com.elrefen.messenger.notifications.domain;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNotification_Factory implements Factory<ShowNotification> {
  public final Provider<NotificationsStates> notificationsStatesProvider;

  public final Provider<NotificationFrameworkWrapper> notificationFrameworkWrapperProvider;

  public ShowNotification_Factory(Provider<NotificationsStates> notificationsStatesProvider,
      Provider<NotificationFrameworkWrapper> notificationFrameworkWrapperProvider) {
    this.notificationsStatesProvider = notificationsStatesProvider;
    this.notificationFrameworkWrapperProvider = notificationFrameworkWrapperProvider;
  }

  @Override
  public ShowNotification get() {
    // The arguments follow the constructor order, with the states first and then the wrapper. If
    // either provider throws, nothing is built.
    return new ShowNotification(notificationsStatesProvider.get(),
        notificationFrameworkWrapperProvider.get());
  }
}
