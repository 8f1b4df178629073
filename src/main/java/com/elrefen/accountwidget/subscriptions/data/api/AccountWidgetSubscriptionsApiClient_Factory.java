/*
 * Supplies AccountWidgetSubscriptionsApiClient instances built from a Neo and a DeferredFactory,
 * both taken from providers set once in the constructor.
 */
package com.elrefen.accountwidget.subscriptions.data.api;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetSubscriptionsApiClient_Factory
    implements Factory<AccountWidgetSubscriptionsApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public AccountWidgetSubscriptionsApiClient_Factory(
      Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    this.neoProvider = neoProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public AccountWidgetSubscriptionsApiClient get() {
    // Each call resolves both providers again and returns a new client. Any reuse of the Neo or
    // DeferredFactory instance is up to the providers.
    return new AccountWidgetSubscriptionsApiClient(neoProvider.get(), deferredFactoryProvider.get());
  }
}
