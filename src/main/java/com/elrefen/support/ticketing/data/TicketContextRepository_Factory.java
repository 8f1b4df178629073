/*
 * Returns a new TicketContextRepository that wraps the TicketContextStorage from storageProvider,
 * which is asked again on every get() call.
 */
package com.elrefen.support.ticketing.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketContextRepository_Factory implements Factory<TicketContextRepository> {
  public Provider<TicketContextStorage> storageProvider;

  @Override
  public TicketContextRepository get() {
    return new TicketContextRepository(storageProvider.get());
  }
}
