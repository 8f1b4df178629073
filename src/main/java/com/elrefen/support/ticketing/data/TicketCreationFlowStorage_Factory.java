/*
 * Wraps one DeferredFactory provider, fixed at construction, and turns it into a new
 * TicketCreationFlowStorage on each get() call.
 */
package com.elrefen.support.ticketing.data;

import com.elrefen.deferred.DeferredFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketCreationFlowStorage_Factory implements Factory<TicketCreationFlowStorage> {
  /**
   * This field is final and set only by the constructor, so the provider cannot change after the
   * factory is built.
   */
  public final Provider<DeferredFactory> deferredFactoryProvider;

  public TicketCreationFlowStorage_Factory(Provider<DeferredFactory> deferredFactoryProvider) {
    this.deferredFactoryProvider = deferredFactoryProvider;
  }

  @Override
  public TicketCreationFlowStorage get() {
    return new TicketCreationFlowStorage(deferredFactoryProvider.get());
  }
}
