/*
 * Constructs a TicketContextStorage from a DeferredFactory, a KeyValueStorage and a Json instance,
 * each taken from its own provider whenever get() runs.
 */
package com.elrefen.support.ticketing.data;

import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketContextStorage_Factory implements Factory<TicketContextStorage> {
  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<KeyValueStorage> keyValueStorageProvider;

  public Provider<Json> jsonProvider;

  @Override
  public TicketContextStorage get() {
    // The arguments follow the constructor's order: deferred factory, then key-value storage, then
    // Json.
    return new TicketContextStorage(
        deferredFactoryProvider.get(), keyValueStorageProvider.get(), jsonProvider.get());
  }
}
