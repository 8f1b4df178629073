/*
 * Dagger factory that builds a NotificationFrameworkWrapper from the platform NotificationManager
 * and a ResourceProvider. Both providers are queried on each get() call, and a new wrapper is
 * returned each time.
 */
package com.elrefen.messenger.notifications.domain;

import android.app.NotificationManager;

import com.elrefen.core.util.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationFrameworkWrapper_Factory implements
    Factory<NotificationFrameworkWrapper> {
  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public NotificationFrameworkWrapper_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public NotificationFrameworkWrapper get() {
    // The order must match the wrapper's constructor: the notification manager first, then
    // resources.
    return new NotificationFrameworkWrapper(notificationManagerProvider.get(),
        resourceProvider.get());
  }
}
