/*
 * Creates a ChatConnectivityStateChangesListener wired to the BusQueue that busQueueProvider
 * returns.
 */
package com.elrefen.core.chat;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatConnectivityStateChangesListener_Factory implements Factory<ChatConnectivityStateChangesListener> {
  public final Provider<BusQueue> busQueueProvider;

  public ChatConnectivityStateChangesListener_Factory(Provider<BusQueue> busQueueProvider) {
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public ChatConnectivityStateChangesListener get() {
    // No caching here: every get() builds a new listener and asks busQueueProvider again.
    return new ChatConnectivityStateChangesListener(busQueueProvider.get());
  }
}
