package com.elrefen.xmpp.voip;

import com.elrefen.xmpp.XmppTaskCallback;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.voip.senders.TangleIQSender;

import org.jivesoftware.smack.packet.IQ;

/**
 * Sends a call's signaling payload to the other party as a tangle IQ. The packet handler is the
 * one incoming signaling arrives on, so the VoIP stack listens for answers there.
 */
public class TangleSignalingSender {

    public final TangleIQSender tangleIQSender;
    public final TanglePacketHandler tanglePacketHandler;

    public TangleSignalingSender(TangleIQSender tangleIQSender, TanglePacketHandler tanglePacketHandler) {
        this.tangleIQSender = tangleIQSender;
        this.tanglePacketHandler = tanglePacketHandler;
    }

    public void send(String to, String callId, String payload, XmppTaskCallback callback) {
        TangleIQ iq = new TangleIQ(callId, payload);
        iq.setType(IQ.Type.set);
        iq.setTo(to);
        tangleIQSender.send(iq, callback);
    }
}
