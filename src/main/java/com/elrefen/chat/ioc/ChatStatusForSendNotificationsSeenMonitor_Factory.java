/*
 * Builds a ChatStatusForSendNotificationsSeenMonitor from the bus queue supplied by its stored
 * provider.
 */
package com.elrefen.chat.ioc;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatStatusForSendNotificationsSeenMonitor_Factory implements Factory<ChatStatusForSendNotificationsSeenMonitor> {
  public final Provider<BusQueue> busQueueProvider;

  public ChatStatusForSendNotificationsSeenMonitor_Factory(Provider<BusQueue> busQueueProvider) {
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public ChatStatusForSendNotificationsSeenMonitor get() {
    // A new monitor is built on each call, so sharing one needs a scope applied outside this
    // factory.
    return new ChatStatusForSendNotificationsSeenMonitor(
        busQueueProvider.get());
  }
}
