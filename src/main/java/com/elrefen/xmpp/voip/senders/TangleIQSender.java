package com.elrefen.xmpp.voip.senders;

import com.elrefen.xmpp.XmppTaskCallback;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;

/**
 * Sends a signaling IQ and reports the outcome to the callback.
 */
public interface TangleIQSender {

    void send(TangleIQ iq, XmppTaskCallback callback);
}
