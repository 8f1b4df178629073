package com.elrefen.xmpp.voip.senders;

import com.elrefen.xmpp.XmppConnectionManager;
import com.elrefen.xmpp.XmppTaskCallback;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.util.XmppUtils;
import com.elrefen.xmpp.voip.RealTimeConnectionChecker;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Sends through the wrapped sender while the real-time connection is up; otherwise keeps the IQs,
 * in order, until a later send or flush() finds it back.
 */
public class QueueTangleIQSender implements TangleIQSender {

    public final TangleIQSender other;
    public final XmppConnectionManager connectionManager;
    public final RealTimeConnectionChecker realTimeConnectionChecker;
    public final XmppUtils xmppUtils;
    public final Queue<Pending> pending = new LinkedList<>();

    public QueueTangleIQSender(TangleIQSender other, XmppConnectionManager connectionManager,
            RealTimeConnectionChecker realTimeConnectionChecker, XmppUtils xmppUtils) {
        this.other = other;
        this.connectionManager = connectionManager;
        this.realTimeConnectionChecker = realTimeConnectionChecker;
        this.xmppUtils = xmppUtils;
    }

    @Override
    public synchronized void send(TangleIQ iq, XmppTaskCallback callback) {
        if (iq.getStanzaId() == null) {
            iq.setStanzaId(xmppUtils.generateId());
        }
        pending.add(new Pending(iq, callback));
        flush();
    }

    /**
     * Sends what was kept, oldest first, while the connection stays up.
     */
    public synchronized void flush() {
        while (!pending.isEmpty() && realTimeConnectionChecker.isConnected()) {
            Pending next = pending.remove();
            other.send(next.iq, next.callback);
        }
    }

    public static class Pending {
        public final TangleIQ iq;
        public final XmppTaskCallback callback;

        public Pending(TangleIQ iq, XmppTaskCallback callback) {
            this.iq = iq;
            this.callback = callback;
        }
    }
}
