package com.elrefen.xmpp.voip.receivers;

import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.receivers.util.TangleIQParser;

/**
 * Takes signaling that arrived outside the XMPP connection (e.g. in a push) and hands it to the
 * packet handler like one received on the connection.
 */
public class TangleIQExternalReceiver {

    public final TanglePacketHandler eventBus;
    public final TangleIQParser tangleIQParser;

    public TangleIQExternalReceiver(TanglePacketHandler eventBus, TangleIQParser tangleIQParser) {
        this.eventBus = eventBus;
        this.tangleIQParser = tangleIQParser;
    }

    /**
     * @return whether the text held a tangle IQ
     */
    public boolean receive(String xml) {
        try {
            TangleIQ packet = tangleIQParser.parse(xml);
            if (packet != null) {
                eventBus.handle(packet);
                return true;
            }
        } catch (Exception e) {
            Logger.INSTANCE.warning("TangleIQExternalReceiver", "Unreadable signaling: " + e.getMessage());
        }
        return false;
    }
}
