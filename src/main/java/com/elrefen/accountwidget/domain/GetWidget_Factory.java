/*
 * Builds a GetWidget from five providers, one per constructor argument, and resolves each provider
 * only when get() runs. The providers are public, non-final fields and there is no constructor, so
 * whoever creates the factory must assign all five before the first get() call.
 */
package com.elrefen.accountwidget.domain;

import com.elrefen.accountwidget.data.AccountWidgetRepository;
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription;
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionAsRequested;
import com.elrefen.accountwidget.subscriptions.domain.ShouldRefreshCurrentSubscription;
import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWidget_Factory implements Factory<GetWidget> {
  public Provider<AccountWidgetRepository> accountWidgetRepositoryProvider;

  public Provider<GetCurrentWidgetSubscription> getCurrentWidgetSubscriptionProvider;

  public Provider<SetCurrentWidgetSubscriptionAsRequested>
      setCurrentWidgetSubscriptionAsRequestedProvider;

  public Provider<ShouldRefreshCurrentSubscription> shouldRefreshCurrentSubscriptionProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  @Override
  public GetWidget get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // deferred factory last. Nothing is cached, so each call returns a new GetWidget.
    return new GetWidget(
        accountWidgetRepositoryProvider.get(),
        getCurrentWidgetSubscriptionProvider.get(),
        setCurrentWidgetSubscriptionAsRequestedProvider.get(),
        shouldRefreshCurrentSubscriptionProvider.get(),
        deferredFactoryProvider.get());
  }
}
