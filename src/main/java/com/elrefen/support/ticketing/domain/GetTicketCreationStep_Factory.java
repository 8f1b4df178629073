/*
 * Returns a new GetTicketCreationStep built from the ticketing repository, a TicketTitleProvider
 * and a ResourceProvider, requested from their providers in that order on every get() call.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.support.ticketing.data.TicketingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketCreationStep_Factory implements Factory<GetTicketCreationStep> {
  public Provider<TicketingRepository> repositoryProvider;

  public Provider<TicketTitleProvider> titleProviderProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  @Override
  public GetTicketCreationStep get() {
    return new GetTicketCreationStep(
        repositoryProvider.get(), titleProviderProvider.get(), resourceProviderProvider.get());
  }
}
