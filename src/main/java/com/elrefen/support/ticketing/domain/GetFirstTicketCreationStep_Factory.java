/*
 * Assembles a GetFirstTicketCreationStep from four dependencies, the ticketing repository, a
 * TicketTitleProvider, a SetContext and a ResourceProvider, each taken from a provider field when
 * get() runs.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.support.ticketing.data.TicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstTicketCreationStep_Factory
    implements Factory<GetFirstTicketCreationStep> {
  public Provider<TicketingRepository> repositoryProvider;

  public Provider<TicketTitleProvider> titleProviderProvider;

  public Provider<SetContext> setContextProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public GetFirstTicketCreationStep get() {
    // Unlike GetTicketCreationStep, this step also receives SetContext. All four fields must be
    // set, or get() throws NullPointerException.
    return new GetFirstTicketCreationStep(
        repositoryProvider.get(),
        titleProviderProvider.get(),
        setContextProvider.get(),
        resourceProviderProvider.get());
  }
}
