/*
 * Sends one signaling IQ on the current connection and reports the outcome to the callback, with
 * no queuing or retrying.
 */
package com.elrefen.xmpp.voip.senders;

import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.XmppTaskCallback;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;

import javax.inject.Inject;

/**
 * Sends straight on the current XMPP connection.
 */
public class XmppTangleIQSender implements TangleIQSender {

    public final XmppConnectionManager connectionManager;

    @Inject
    public XmppTangleIQSender(XmppConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    @Override
    public void send(TangleIQ iq, XmppTaskCallback callback) {
        XMPPConnection connection = connectionManager.getConnection();
        try {
            // A missing connection is turned into the same exception as a dropped one, so both
            // cases end in onConnectionError.
            if (connection == null) {
                throw new SmackException.NotConnectedException();
            }
            connection.sendStanza(iq);
            // onSuccess means the stanza was handed to the connection, not that the peer answered.
            callback.onSuccess();
        } catch (SmackException.NotConnectedException e) {
            callback.onConnectionError();
        }
    }
}
