/*
 * Produces a new ExploreNotificationStateBusinessLogic on each get() call, backed by the
 * ExploreNotificationRepository from the held provider. The ExploreNotificationStatesImpl,
 * ShowNotification and HideNotification factories each take this type as their only dependency.
 */
package com.elrefen.explore.notification.domain;

import com.elrefen.explore.notification.data.ExploreNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNotificationStateBusinessLogic_Factory implements Factory<ExploreNotificationStateBusinessLogic> {
  public final Provider<ExploreNotificationRepository> exploreNotificationRepositoryProvider;

  public ExploreNotificationStateBusinessLogic_Factory(
      Provider<ExploreNotificationRepository> exploreNotificationRepositoryProvider) {
    this.exploreNotificationRepositoryProvider = exploreNotificationRepositoryProvider;
  }

  @Override
  public ExploreNotificationStateBusinessLogic get() {
    // The repository is pulled from the provider per call, so reuse across instances follows that
    // provider's behaviour.
    return new ExploreNotificationStateBusinessLogic(
        exploreNotificationRepositoryProvider.get());
  }
}
