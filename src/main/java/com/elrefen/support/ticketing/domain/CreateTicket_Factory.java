/*
 * Builds a CreateTicket from the ticketing repository and the ticket-context repository, both read
 * from public provider fields that must be assigned before get() runs.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketContextRepository;
import com.elrefen.support.ticketing.data.TicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateTicket_Factory implements Factory<CreateTicket> {
  public Provider<TicketingRepository> repositoryProvider;

  public Provider<TicketContextRepository> contextRepositoryProvider;

  @Override
  public CreateTicket get() {
    return new CreateTicket(repositoryProvider.get(), contextRepositoryProvider.get());
  }
}
