/*
 * Dagger Factory for NotificationsStates, which has no dependencies. The one shared INSTANCE
 * serves every caller, and each get call returns a new NotificationsStates.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import dagger.internal.Factory;

public final class NotificationsStates_Factory implements Factory<NotificationsStates> {
  public static final NotificationsStates_Factory INSTANCE = new NotificationsStates_Factory();

  @Override
  public NotificationsStates get() {
    return new NotificationsStates();
  }
}
