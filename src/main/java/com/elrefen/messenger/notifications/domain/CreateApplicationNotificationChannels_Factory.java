/*
 * Dagger factory that builds a CreateApplicationNotificationChannels around a
 * NotificationFrameworkWrapper.
 */
package com.elrefen.messenger.notifications.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateApplicationNotificationChannels_Factory
    implements Factory<CreateApplicationNotificationChannels> {
  /**
   * Not final, and no constructor sets it. get() reads it on each call.
   */
  public Provider<NotificationFrameworkWrapper> notificationFrameworkWrapper;

  @Override
  public CreateApplicationNotificationChannels get() {
    return new CreateApplicationNotificationChannels(notificationFrameworkWrapper.get());
  }
}
