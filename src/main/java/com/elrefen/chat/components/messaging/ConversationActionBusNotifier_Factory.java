/*
 * Reads the BusQueue provider on every get() and hands the queue to a new
 * ConversationActionBusNotifier, keeping no instance between calls.
 */
package com.elrefen.chat.components.messaging;

import com.elrefen.commons.concurrent.BusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversationActionBusNotifier_Factory
    implements Factory<ConversationActionBusNotifier> {

  public final Provider<BusQueue> busQueueProvider;

  public ConversationActionBusNotifier_Factory(Provider<BusQueue> busQueueProvider) {
    this.busQueueProvider = busQueueProvider;
  }

  @Override
  public ConversationActionBusNotifier get() {
    return new ConversationActionBusNotifier(busQueueProvider.get());
  }
}
