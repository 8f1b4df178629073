package com.elrefen.xmpp;

import com.elrefen.xmpp.bus.XmppBusQueue;

import javax.inject.Inject;

/**
 * Builds the callback of one call's signaling send, which reports failures on the XMPP bus.
 */
public class VoipSignalingTaskCallBackProvider {

    public final XmppBusQueue busQueue;

    @Inject
    public VoipSignalingTaskCallBackProvider(XmppBusQueue busQueue) {
        this.busQueue = busQueue;
    }

    public VoipSignalingTaskCallback get(String callId) {
        VoipSignalingTaskCallback callback = new VoipSignalingTaskCallback();
        callback.callId = callId;
        callback.busQueue = busQueue;
        return callback;
    }
}
