/*
 * Supplies TicketingRepository instances wired to a real-time notification handler, an API client,
 * a creation-flow storage, a ticketing storage and a DeferredFactory. The five providers are fixed
 * once, either through the constructor or through the static create method. Each get() call then
 * asks every provider for a value and builds a new repository from the results.
 */
package com.elrefen.support.ticketing.data;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.ticketing.data.api.TicketingApiClient;
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketingRepository_Factory implements Factory<TicketingRepository> {
  public final Provider<TicketingRTNotificationHandler> rtNotificationHandlerProvider;

  public final Provider<TicketingApiClient> apiClientProvider;

  public final Provider<TicketCreationFlowStorage> creationFlowStorageProvider;

  public final Provider<TicketingStorage> storageProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public TicketingRepository_Factory(
      Provider<TicketingRTNotificationHandler> rtNotificationHandlerProvider,
      Provider<TicketingApiClient> apiClientProvider,
      Provider<TicketCreationFlowStorage> creationFlowStorageProvider,
      Provider<TicketingStorage> storageProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    // Stores the providers without calling them, so no dependency is resolved until get() runs.
    this.rtNotificationHandlerProvider = rtNotificationHandlerProvider;
    this.apiClientProvider = apiClientProvider;
    this.creationFlowStorageProvider = creationFlowStorageProvider;
    this.storageProvider = storageProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public TicketingRepository get() {
    // Providers are queried in constructor parameter order. Whether they return shared or fresh
    // objects is decided by the providers, not by this factory.
    return new TicketingRepository(
        rtNotificationHandlerProvider.get(),
        apiClientProvider.get(),
        creationFlowStorageProvider.get(),
        storageProvider.get(),
        deferredFactoryProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with the same five providers
   * in the same order.
   */
  public static TicketingRepository_Factory create(
      Provider<TicketingRTNotificationHandler> rtNotificationHandlerProvider,
      Provider<TicketingApiClient> apiClientProvider,
      Provider<TicketCreationFlowStorage> creationFlowStorageProvider,
      Provider<TicketingStorage> storageProvider,
      Provider<DeferredFactory> deferredFactoryProvider) {
    return new TicketingRepository_Factory(
        rtNotificationHandlerProvider,
        apiClientProvider,
        creationFlowStorageProvider,
        storageProvider,
        deferredFactoryProvider);
  }
}
