/*
 * Sends at once while the connection is up. Otherwise it checks once a second on a timer thread
 * and sends when the connection returns, or reports a timeout after about thirty seconds.
 */
package com.elrefen.xmpp.voip.senders;

import com.elrefen.xmpp.XmppTaskCallback;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.util.TimerFactory;
import com.elrefen.xmpp.voip.RealTimeConnectionChecker;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

/**
 * Like the queue sender, but an IQ kept for longer than TIMEOUT_MS is dropped and its callback
 * told onTimeout(): signaling that late is of no use to the call.
 */
public class QueueTimedTangleIQSender implements TangleIQSender {

    /**
     * The first check runs RETRY_MS after send and then every RETRY_MS, so with these values the
     * timeout fires on about the thirtieth check, once the clock reaches the deadline.
     */
    public static final long TIMEOUT_MS = 30000L;
    public static final long RETRY_MS = 1000L;

    public final XmppTangleIQSender sender;
    public final RealTimeConnectionChecker realTimeConnectionChecker;
    public final Timer timer;

    @Inject
    public QueueTimedTangleIQSender(XmppTangleIQSender sender, RealTimeConnectionChecker realTimeConnectionChecker,
            TimerFactory timerFactory) {
        this.sender = sender;
        this.realTimeConnectionChecker = realTimeConnectionChecker;
        this.timer = timerFactory.createTimer();
    }

    /**
     * The connected path runs on the caller's thread, but the waiting path calls sender.send and
     * the callback on the timer's thread. Each waiting IQ gets its own task, and all tasks share
     * one Timer, so they run one after another.
     */
    @Override
    public void send(final TangleIQ iq, final XmppTaskCallback callback) {
        if (realTimeConnectionChecker.isConnected()) {
            sender.send(iq, callback);
            return;
        }
        final long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (realTimeConnectionChecker.isConnected()) {
                    // cancel() stops further runs of this task only, and the Timer goes on serving
                    // the other waiting IQs.
                    cancel();
                    sender.send(iq, callback);
                } else if (System.currentTimeMillis() >= deadline) {
                    cancel();
                    callback.onTimeout();
                }
            }
        }, RETRY_MS, RETRY_MS);
    }
}
