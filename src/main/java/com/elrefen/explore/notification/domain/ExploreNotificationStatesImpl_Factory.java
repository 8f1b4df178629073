/*
 * Builds an ExploreNotificationStatesImpl on each get() call from the
 * ExploreNotificationStateBusinessLogic returned by its provider. The module factory for
 * ExploreNotificationStates receives a provider of this type rather than an instance.
 */
package com.elrefen.explore.notification.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreNotificationStatesImpl_Factory implements Factory<ExploreNotificationStatesImpl> {
  public final Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider;

  public ExploreNotificationStatesImpl_Factory(
      Provider<ExploreNotificationStateBusinessLogic> exploreNotificationStateBusinessLogicProvider) {
    this.exploreNotificationStateBusinessLogicProvider = exploreNotificationStateBusinessLogicProvider;
  }

  @Override
  public ExploreNotificationStatesImpl get() {
    // The business logic is resolved at call time; the constructor only stores the provider.
    return new ExploreNotificationStatesImpl(
        exploreNotificationStateBusinessLogicProvider.get());
  }
}
