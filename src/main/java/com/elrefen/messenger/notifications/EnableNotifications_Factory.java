/*
 * Dagger factory that builds a new EnableNotifications on each get() call, using whatever
 * NotificationsStates its provider yields at that moment.
 */
package com.elrefen.messenger.notifications;

import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableNotifications_Factory implements Factory<EnableNotifications> {
  public final Provider<NotificationsStates> notificationsStatesProvider;

  public EnableNotifications_Factory(
      Provider<NotificationsStates> notificationsStatesProvider) {
    this.notificationsStatesProvider = notificationsStatesProvider;
  }

  @Override
  public EnableNotifications get() {
    // The provider is queried on every call, so whether instances share one NotificationsStates
    // depends on how that binding is scoped.
    return new EnableNotifications(notificationsStatesProvider.get());
  }
}
