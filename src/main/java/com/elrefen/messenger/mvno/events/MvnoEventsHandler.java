/*
 * Core service that subscribes itself to the bus queue when monitoring starts and unsubscribes on
 * stop. startMonitoring must therefore come before stop.
 */
package com.elrefen.messenger.mvno.events;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.services.CoreService;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoRepository;

import javax.inject.Inject;

public class MvnoEventsHandler implements CoreService {

  public final BusQueue busQueue;

  @Inject
  public MvnoEventsHandler(BusQueue busQueue, MvnoRepository mvnoRepository) {
    this.busQueue = busQueue;
  }

  @Override public void startMonitoring() {
    // Registers this same instance, so the later unregister call in stop removes exactly the
    // object added here.
    busQueue.register(this);
  }

  @Override public void stop() {
    busQueue.unregister(this);
  }
}
