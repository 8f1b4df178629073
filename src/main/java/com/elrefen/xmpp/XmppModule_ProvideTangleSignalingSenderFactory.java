/*
 * Dagger factory that produces a TangleSignalingSender by passing the unqualified IQ sender and
 * the packet handler to XmppModule.provideTangleSignalingSender.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.TangleSignalingSender;
import com.elrefen.xmpp.voip.senders.TangleIQSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmppModule_ProvideTangleSignalingSenderFactory implements Factory<TangleSignalingSender> {
  public final XmppModule module;
  public final Provider<TangleIQSender> senderProvider;
  public final Provider<TanglePacketHandler> packetHandlerProvider;

  public XmppModule_ProvideTangleSignalingSenderFactory(XmppModule module,
      Provider<TangleIQSender> senderProvider,
      Provider<TanglePacketHandler> packetHandlerProvider) {
    this.module = module;
    this.senderProvider = senderProvider;
    this.packetHandlerProvider = packetHandlerProvider;
  }

  /**
   * Calls the module again on every get(), taking fresh values from both providers, and throws
   * NullPointerException with the given message if the module returns null. This factory keeps no
   * instance of its own.
   */
  @Override
  public TangleSignalingSender get() {
    TangleSignalingSender provided = module.provideTangleSignalingSender(senderProvider.get(), packetHandlerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
