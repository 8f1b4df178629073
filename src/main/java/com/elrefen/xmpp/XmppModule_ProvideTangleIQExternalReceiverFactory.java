/*
 * Dagger factory that produces a TangleIQExternalReceiver through
 * XmppModule.provideTangleIQExternalReceiver.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.receivers.TangleIQExternalReceiver;
import com.elrefen.xmpp.voip.receivers.util.TangleIQParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class XmppModule_ProvideTangleIQExternalReceiverFactory implements Factory<TangleIQExternalReceiver> {
  /**
   * No constructor sets these fields, so all three must be assigned before get() is called, or
   * get() throws NullPointerException.
   */
  public XmppModule module;
  public Provider<TanglePacketHandler> packetHandlerProvider;
  public Provider<TangleIQParser> parserProvider;

  /**
   * Queries both providers again on each call and builds a new receiver; a null result is
   * rejected.
   */
  @Override
  public TangleIQExternalReceiver get() {
    TangleIQExternalReceiver provided = module.provideTangleIQExternalReceiver(packetHandlerProvider.get(), parserProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
