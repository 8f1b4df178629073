/*
 * Makes a GetContext around the TicketContextRepository returned by contextRepositoryProvider,
 * producing a separate instance each time get() is called.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContext_Factory implements Factory<GetContext> {
  public Provider<TicketContextRepository> contextRepositoryProvider;

  @Override
  public GetContext get() {
    return new GetContext(contextRepositoryProvider.get());
  }
}
