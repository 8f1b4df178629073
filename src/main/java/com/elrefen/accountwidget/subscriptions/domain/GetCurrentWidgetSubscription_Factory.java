/*
 * Builds GetCurrentWidgetSubscription from a GetWidgetSubscriptions provider, the
 * current-subscription repository and a DeferredFactory. The providers are public, non-final
 * fields and there is no constructor, so all three must be assigned before get() runs, or it
 * throws NullPointerException.
 */
package com.elrefen.accountwidget.subscriptions.domain;

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentWidgetSubscription_Factory
    implements Factory<GetCurrentWidgetSubscription> {
  public Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider;

  public Provider<AccountWidgetCurrentSubscriptionRepository>
      currentSubscriptionRepositoryProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetCurrentWidgetSubscription get() {
    return new GetCurrentWidgetSubscription(
        getWidgetSubscriptionsProvider.get(),
        currentSubscriptionRepositoryProvider.get(),
        deferredFactoryProvider.get());
  }
}
