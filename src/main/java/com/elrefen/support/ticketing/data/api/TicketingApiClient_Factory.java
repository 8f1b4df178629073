/*
 * Creates TicketingApiClient objects from a Neo and a DeferredFactory, each fetched from a
 * provider that the constructor captures once.
 */
package com.elrefen.support.ticketing.data.api;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketingApiClient_Factory implements Factory<TicketingApiClient> {
  public final Provider<Neo> neoProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public TicketingApiClient_Factory(
      Provider<Neo> neoProvider, Provider<DeferredFactory> deferredFactoryProvider) {
    this.neoProvider = neoProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public TicketingApiClient get() {
    // Each call yields a separate client, and the Neo provider is queried before the
    // deferred-factory provider.
    return new TicketingApiClient(neoProvider.get(), deferredFactoryProvider.get());
  }
}
