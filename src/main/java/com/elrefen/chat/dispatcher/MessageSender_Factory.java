/*
 * Dagger factory that builds a new MessageSender on each get(), taking the bus queue, XmppUtils
 * and time source from their providers at that moment. Nothing is cached here, so whether
 * instances are shared depends on how each provider is scoped.
 */
package com.elrefen.chat.dispatcher;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.util.XmppUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSender_Factory implements Factory<MessageSender> {
  public final Provider<BusQueue> busQueueProvider;

  public final Provider<XmppUtils> xmppUtilsProvider;

  public final Provider<TimeProvider> timeProvider;

  public MessageSender_Factory(
      Provider<BusQueue> busQueueProvider,
      Provider<XmppUtils> xmppUtilsProvider,
      Provider<TimeProvider> timeProvider) {
    this.busQueueProvider = busQueueProvider;
    this.xmppUtilsProvider = xmppUtilsProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public MessageSender get() {
    return new MessageSender(busQueueProvider.get(), xmppUtilsProvider.get(), timeProvider.get());
  }
}
