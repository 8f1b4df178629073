/*
 * Supplies GetWidgetSubscriptionsUseCase instances that combine the subscriptions repository, the
 * current-subscription repository and a DeferredFactory. Unlike the GetCurrentWidgetSubscription
 * factory, its providers are final and are set once through the constructor.
 */
package com.elrefen.accountwidget.subscriptions.domain;

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWidgetSubscriptionsUseCase_Factory
    implements Factory<GetWidgetSubscriptionsUseCase> {
  public final Provider<AccountWidgetSubscriptionsRepository> subscriptionsRepositoryProvider;

  public final Provider<AccountWidgetCurrentSubscriptionRepository>
      currentSubscriptionRepositoryProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public GetWidgetSubscriptionsUseCase_Factory(
      Provider<AccountWidgetSubscriptionsRepository> subscriptionsRepositoryProvider,
      Provider<AccountWidgetCurrentSubscriptionRepository> currentSubscriptionRepositoryProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    this.subscriptionsRepositoryProvider = subscriptionsRepositoryProvider;
    this.currentSubscriptionRepositoryProvider = currentSubscriptionRepositoryProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public GetWidgetSubscriptionsUseCase get() {
    // Providers are resolved in this order: subscriptions repository, current-subscription
    // repository, deferred factory. A fresh use case is returned on each call.
    return new GetWidgetSubscriptionsUseCase(
        subscriptionsRepositoryProvider.get(),
        currentSubscriptionRepositoryProvider.get(),
        deferredFactoryProvider.get());
  }
}
