/*
 * Dagger Factory that builds a new NotificationsFactory on each get call, taking the
 * ChatNotificationFactory from its provider at that moment rather than at construction.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsFactory_Factory implements Factory<NotificationsFactory> {
  public final Provider<ChatNotificationFactory> chatNotificationFactoryProvider;

  public NotificationsFactory_Factory(
      Provider<ChatNotificationFactory> chatNotificationFactoryProvider) {
    this.chatNotificationFactoryProvider = chatNotificationFactoryProvider;
  }

  @Override
  public NotificationsFactory get() {
    return new NotificationsFactory(chatNotificationFactoryProvider.get());
  }
}
