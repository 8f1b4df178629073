/*
 * Bridges the connection to the event bus. Once initialize is called, each incoming
 * DeleteMessagesIQResponse of type result is reposted as an XmppEvent.DeletedMessages that carries
 * the stanza ID and the parsed conversation list.
 */
package com.elrefen.xmpp.extensions.deletion;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.plugin.XmppPlugin;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public class DeleteMessagesPlugin extends XmppPlugin {

    public DeleteMessagesPlugin(XMPPConnection connection, XmppBusQueue bus) {
        super(connection, bus);
        register();
    }

    @Override
    public XmppPlugin initialize() {

        // Added as an async listener, so posting to the bus runs off the thread that reads the
        // stream; calling initialize twice adds a second listener and doubles every event.
        connection.addAsyncStanzaListener(new StanzaListener() {
            @Override
            public void processPacket(Stanza stanza) {
                // The cast holds because the filter below admits only DeleteMessagesIQResponse
                // instances.
                DeleteMessagesIQResponse response = (DeleteMessagesIQResponse) stanza;
                bus.post(new XmppEvent.DeletedMessages(response.getStanzaId(), response.getConversations()));
            }
        }, new StanzaFilter() {
            @Override
            public boolean accept(Stanza stanza) {
                return stanza instanceof DeleteMessagesIQResponse &&
                    ((IQ) stanza).getType().equals(IQ.Type.result);
            }
        });

        return this;
    }
}
