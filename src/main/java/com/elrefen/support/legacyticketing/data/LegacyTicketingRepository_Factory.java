/*
 * Builds a LegacyTicketingRepository from an API client, a deferred factory and a storage. The
 * providers come in through the constructor and are kept in final fields, so a factory is complete
 * once it is built. After that, get() can be called any number of times and takes one value from
 * each provider per call.
 */
package com.elrefen.support.legacyticketing.data;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.legacyticketing.data.api.LegacyTicketingApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTicketingRepository_Factory implements Factory<LegacyTicketingRepository> {
  public final Provider<LegacyTicketingApiClient> apiClientProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<LegacyTicketingStorage> storageProvider;

  /**
   * Stores the providers exactly as given, so a null argument is kept and fails only when get()
   * calls it.
   */
  public LegacyTicketingRepository_Factory(
      Provider<LegacyTicketingApiClient> apiClientProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<LegacyTicketingStorage> storageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public LegacyTicketingRepository get() {
    return new LegacyTicketingRepository(
        apiClientProvider.get(), deferredFactoryProvider.get(), storageProvider.get());
  }
}
