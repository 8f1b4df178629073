/*
 * Builds a GetTickets from the ticketing repository and a TicketTitleProvider, calling both
 * providers again on each get() call.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTickets_Factory implements Factory<GetTickets> {
  public Provider<TicketingRepository> repositoryProvider;

  public Provider<TicketTitleProvider> titleProviderProvider;

  @Override
  public GetTickets get() {
    return new GetTickets(repositoryProvider.get(), titleProviderProvider.get());
  }
}
