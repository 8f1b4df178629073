/*
 * Keeps providers for notification resources and notification builders. On each get() it pulls one
 * of each to construct a new PushNotificationBinder.
 */
package com.elrefen.core.push;

import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationBinder_Factory implements Factory<PushNotificationBinder> {
  public final Provider<NotificationResourcesProvider> resourcesProvider;
  public final Provider<NotificationBuilderProvider> builderProvider;

  public PushNotificationBinder_Factory(
      Provider<NotificationResourcesProvider> resourcesProvider,
      Provider<NotificationBuilderProvider> builderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.builderProvider = builderProvider;
  }

  /**
   * The providers are queried on every call, resources first and then builder. No binder is cached
   * here, so each call returns a separate object.
   */
  @Override public PushNotificationBinder get() {
    return new PushNotificationBinder(resourcesProvider.get(), builderProvider.get());
  }
}
