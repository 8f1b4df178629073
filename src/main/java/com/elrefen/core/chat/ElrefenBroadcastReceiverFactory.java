package com.elrefen.core.chat;

import javax.inject.Inject;

/**
 * Creates the receivers that forward broadcasts to a listener.
 */
public class ElrefenBroadcastReceiverFactory {

  @Inject
  public ElrefenBroadcastReceiverFactory() {
  }

  public ElrefenBroadcastReceiver create(ElrefenBroadcastReceiver.Listener listener) {
    return new ElrefenBroadcastReceiver(listener);
  }
}
