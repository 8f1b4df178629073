/*
 * Produces a new VoipSignalingTaskCallBackProvider around the XmppBusQueue from
 * xmppBusQueueProvider. get() reads that field at call time, so it must be assigned first.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.bus.XmppBusQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoipSignalingTaskCallBackProvider_Factory 
      implements Factory<VoipSignalingTaskCallBackProvider>
{
  public Provider<XmppBusQueue> xmppBusQueueProvider;
  
  
  @Override()
  public VoipSignalingTaskCallBackProvider get() {
    final Provider<XmppBusQueue> provider = this.xmppBusQueueProvider;
    final XmppBusQueue xmppBusQueue = provider.get();
    return new VoipSignalingTaskCallBackProvider(xmppBusQueue);
  }
}
