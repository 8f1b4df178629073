/*
 * Dagger factory that wraps a BusQueue in a new MessengerXmppBusQueue on every get call. The
 * BusQueue is fetched from its provider at that call, not when the factory is constructed.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessengerXmppBusQueue_Factory implements Factory<MessengerXmppBusQueue> {

  public final Provider<BusQueue> busQueueProvider;

  public MessengerXmppBusQueue_Factory(Provider<BusQueue> busQueueProvider) {
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public MessengerXmppBusQueue get() {
    return new MessengerXmppBusQueue(busQueueProvider.get());
  }
}
