/*
 * Attaches an async listener to one connection. The listener acknowledges signaling requests and
 * passes every TangleIQ on to the shared TanglePacketHandler.
 */
package com.elrefen.xmpp.voip.receivers;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.voip.TanglePacketHandler;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

import javax.inject.Inject;

/**
 * Makes the listener that takes signaling IQs off an XMPP connection: each request is answered
 * with a result and handed to the packet handler.
 */
public class TangleIQXmppReceiverFactory {

    public final TanglePacketHandler packetHandler;

    @Inject
    public TangleIQXmppReceiverFactory(TanglePacketHandler packetHandler) {
        this.packetHandler = packetHandler;
    }

    /**
     * The listener is returned so the caller can detach it from this connection later. Each call
     * adds one more listener.
     */
    public StanzaListener register(final XMPPConnection connection) {
        StanzaListener listener = new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                // The cast holds because the StanzaTypeFilter below lets only TangleIQ instances
                // through.
                TangleIQ iq = (TangleIQ) stanza;
                // Only set and get are answered. Result and error IQs need no reply, so they are
                // only passed on.
                if (iq.getType() == IQ.Type.set || iq.getType() == IQ.Type.get) {
                    try {
                        connection.sendStanza(IQ.createResultIQ(iq));
                    } catch (SmackException.NotConnectedException e) {
                        Logger.INSTANCE.warning("TangleIQXmppReceiver", "Disconnected before answering " + iq.getStanzaId());
                    }
                }
                // This runs even when the acknowledgement could not be sent, so listeners still
                // see the packet.
                packetHandler.handle(iq);
            }
        };
        connection.addAsyncStanzaListener(listener, new StanzaTypeFilter(TangleIQ.class));
        return listener;
    }
}
