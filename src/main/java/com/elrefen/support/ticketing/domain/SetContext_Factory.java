/*
 * Produces a SetContext bound to the TicketContextRepository from contextRepositoryProvider,
 * making a new instance each time get() is called.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetContext_Factory implements Factory<SetContext> {
  public Provider<TicketContextRepository> contextRepositoryProvider;

  @Override
  public SetContext get() {
    return new SetContext(contextRepositoryProvider.get());
  }
}
