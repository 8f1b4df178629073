/*
 * Dagger factory that creates a new MvnoEventsHandler on each get call from the bus queue and
 * repository providers. Both are public fields that must be assigned before get is called.
 */
package com.elrefen.messenger.mvno.events;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoEventsHandler_Factory
    implements Factory<MvnoEventsHandler> {
  public Provider<BusQueue> busQueueProvider;

  public Provider<MvnoRepository> repositoryProvider;

  @Override
  public MvnoEventsHandler get() {
    return new MvnoEventsHandler(busQueueProvider.get(), repositoryProvider.get());
  }

}
