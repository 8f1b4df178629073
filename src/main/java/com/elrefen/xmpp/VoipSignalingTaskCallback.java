/*
 * Reports failed signaling tasks: a timeout and a connection error both post a VoipSignalingError
 * carrying callId to busQueue, while success posts nothing.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.bus.XmppBusQueue;

public class VoipSignalingTaskCallback implements XmppTaskCallback {

  public String callId;
  public XmppBusQueue busQueue;

  @Override
  public void onSuccess() {
    //nothing to do
  }

  @Override
  public void onTimeout() {
    busQueue.post(new XmppEvent.VoipSignalingError(callId));
  }

  @Override
  public void onConnectionError() {
    busQueue.post(new XmppEvent.VoipSignalingError(callId));
  }
  
}
