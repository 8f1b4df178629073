/*
 * Creates a HideNotification on each get() call, handing it the
 * ExploreNotificationStateBusinessLogic from the stored provider, the same dependency that
 * ShowNotification uses.
 */
package com.elrefen.explore.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideNotification_Factory implements Factory<HideNotification> {
  public final Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider;

  public HideNotification_Factory(
      Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider) {
    this.exploreNotificationStateBusinessLogicProvider = exploreNotificationStateBusinessLogicProvider;
  }

  @Override
  public HideNotification get() {
    // The provider is queried per call, so both use cases share state only when it returns one
    // instance.
    return new HideNotification(
        exploreNotificationStateBusinessLogicProvider.get());
  }
}
