/*
 * Creates a ShowNotification on each get() call, handing it the
 * ExploreNotificationStateBusinessLogic from the stored provider, the same dependency that
 * HideNotification uses.
 */
package com.elrefen.explore.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowNotification_Factory implements Factory<ShowNotification> {
  public final Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider;

  public ShowNotification_Factory(
      Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider) {
    this.exploreNotificationStateBusinessLogicProvider = exploreNotificationStateBusinessLogicProvider;
  }

  @Override
  public ShowNotification get() {
    // The provider is queried per call, so both use cases share state only when it returns one
    // instance.
    return new ShowNotification(
        exploreNotificationStateBusinessLogicProvider.get());
  }
}
