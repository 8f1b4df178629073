/*
 * Yields a new DeleteContext on each get() call, combining the TicketContextRepository and the
 * TicketCreationFlowStorage from its two providers.
 */
package com.elrefen.support.ticketing.domain;

import com.elrefen.support.ticketing.data.TicketContextRepository;
import com.elrefen.support.ticketing.data.TicketCreationFlowStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteContext_Factory implements Factory<DeleteContext> {
  public Provider<TicketContextRepository> contextRepositoryProvider;

  public Provider<TicketCreationFlowStorage> creationFlowStorageProvider;

  @Override
  public DeleteContext get() {
    // The context repository comes first and the creation-flow storage second, matching the
    // constructor.
    return new DeleteContext(contextRepositoryProvider.get(), creationFlowStorageProvider.get());
  }
}
