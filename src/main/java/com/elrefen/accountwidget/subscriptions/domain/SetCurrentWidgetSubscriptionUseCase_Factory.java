/*
 * Supplies SetCurrentWidgetSubscriptionUseCase instances whose single dependency, the
 * current-subscription repository, comes from a provider fixed in the constructor.
 */
package com.elrefen.accountwidget.subscriptions.domain;

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentWidgetSubscriptionUseCase_Factory
    implements Factory<SetCurrentWidgetSubscriptionUseCase> {
  public final Provider<AccountWidgetCurrentSubscriptionRepository>
      currentSubscriptionRepositoryProvider;

  public SetCurrentWidgetSubscriptionUseCase_Factory(
      Provider<AccountWidgetCurrentSubscriptionRepository> currentSubscriptionRepositoryProvider) {
    this.currentSubscriptionRepositoryProvider = currentSubscriptionRepositoryProvider;
  }

  @Override
  public SetCurrentWidgetSubscriptionUseCase get() {
    // The provider is asked on every call, so each use case gets whatever repository instance the
    // provider returns at that time.
    return new SetCurrentWidgetSubscriptionUseCase(currentSubscriptionRepositoryProvider.get());
  }
}
