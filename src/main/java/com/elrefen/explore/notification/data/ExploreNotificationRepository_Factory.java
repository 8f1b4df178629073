/*
 * Creates a new ExploreNotificationRepository on each get() call from one
 * ExploreNotificationStorage taken from the provider set in the constructor.
 */
package com.elrefen.explore.notification.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNotificationRepository_Factory implements Factory<ExploreNotificationRepository> {
  public final Provider<ExploreNotificationStorage> exploreNotificationStorageProvider;

  public ExploreNotificationRepository_Factory(
      Provider<ExploreNotificationStorage> exploreNotificationStorageProvider) {
    this.exploreNotificationStorageProvider = exploreNotificationStorageProvider;
  }

  @Override
  public ExploreNotificationRepository get() {
    // The storage provider is asked on every call, so two repositories share storage only if that
    // provider returns the same instance.
    return new ExploreNotificationRepository(
        exploreNotificationStorageProvider.get());
  }
}
