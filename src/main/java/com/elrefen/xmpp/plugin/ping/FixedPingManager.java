/*
 * Checks liveness on a java.util.Timer at a fixed period and answers server pings. After login a
 * PingTask runs every 10 s plus the pong timeout. When more than 10 s have passed since the
 * connection last received a stanza, it sends a ping and waits for a stanza with the same ID
 * through a PacketCollector. If none comes and the link is still quiet, it posts
 * NetworkNotResponding. The pending ping ID and collector are shared between the timer thread and
 * the pong filter, and release cancels the timer for good.
 */
package com.elrefen.xmpp.plugin.ping;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.extensions.Ping;
import com.elrefen.xmpp.plugin.XmppPlugin;
import com.elrefen.xmpp.util.TimeProvider;

import java.util.Timer;
import java.util.TimerTask;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.filter.StanzaTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public final class FixedPingManager extends XmppPlugin implements StanzaListener, PingManager {

    /**
     * One Timer thread per manager; once release cancels it, scheduling on it throws
     * IllegalStateException, so a released manager cannot be restarted.
     */
    public final Timer timer = new Timer();
    public final PingLogger logger;
    public final PingConfiguration configuration;
    public final TimeProvider timeProvider;

    public PingTask pingTask;
    /**
     * ID of the last ping sent; pongFilter compares against it, so only the reply to the latest
     * ping is accepted.
     */
    public String pendingPingId;
    public PacketCollector collector;

    public FixedPingManager(final XmppBusQueue bus,
                            final XMPPConnection connection,
                            final TimeProvider timeProvider,
                            final PingConfiguration configuration) {
        super(connection, bus);
        this.timeProvider = timeProvider;
        this.configuration = configuration;
        logger = PingLogger.Singleton.INSTANCE;
        register();
    }

    @Subscribe
    public void onConnectionStatusChanged(final XmppEvent.StatusChanged statusChanged) {
        log("onConnectionStatusChanged " + statusChanged.status);
        if (statusChanged.status.equals(ElrefenXmpp.XmppStatus.LOGGED)) {
            schedulePingTask();
        } else {
            cancelPingTask();
        }
    }

    @Override
    public void processPacket(final Stanza packet) {
        log("Received a Ping packet from server " + packet);
        try {
            // initialize restricts this listener to Ping stanzas, so the cast to IQ holds and each
            // one gets a matching result.
            connection.sendStanza(IQ.createResultIQ((IQ) packet));
        } catch (final SmackException.NotConnectedException disconnected) {
            log("Disconnection before sending ping response " + packet.getStanzaId());
        }
    }

    @Override
    public void onDisconnected() {
        log("onDisconnected");
        removeListeners();
        cancelPingTask();
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    @Override
    public void release() {
        log("close");
        // Errors from removing listeners or unregistering are logged so that the task and the
        // timer are still cancelled below.
        try {
            removeListeners();
            bus.unregister(this);
        } catch (final Exception error) {
            log(error.getMessage());
        }
        cancelPingTask();
        timer.cancel();
    }

    public final synchronized void cancelPingTask() {
        if (pingTask != null) {
            pingTask.cancel();
            pingTask = null;
        }
        // purge drops cancelled tasks from the queue and returns how many it removed, so the
        // message is logged only when a task was actually pending.
        if (timer.purge() > 0) {
            log("Ping task cancelled");
        }
    }
    public final synchronized void schedulePingTask() {
        log("startPingTask");
        // Cancelling first keeps at most one PingTask scheduled per manager.
        cancelPingTask();
        pingTask = new PingTask();
        // First run after 5 s, then every 10 s plus the pong timeout; a 5000 ms timeout gives a 15
        // s period, leaving 10 s beyond the longest pong wait.
        timer.scheduleAtFixedRate(pingTask, PING_ROUTINE_DELAY_MS,
                REFRESH_GAP_MS + configuration.getPongTimeout());
    }

    public final void log(final String message) {
        logger.log("FixedPingManager " + message);
    }

    @Override
    public FixedPingManager initialize() {
        log("initConnection");
        addAsyncListener(this, new StanzaTypeFilter(Ping.class));
        return this;
    }

    @Override
    public PingConstraints getConstraints() {
        // No adaptive constraints here; PingAlarmReceiver skips its ping when given null.
        return null;
    }

    @Override
    public void reschedule() {
        // Restarts the timer task, which also restarts the 5 s initial delay.
        schedulePingTask();
    }

    private static final long REFRESH_GAP_MS = 10000L;
    private static final long PING_ROUTINE_DELAY_MS = 5000L;

    public final StanzaFilter pongFilter = new StanzaFilter() {
        @Override
        public boolean accept(final Stanza packet) {
            // Accept the stanza only if it is a pong
            return packet.getStanzaId() != null && packet.getStanzaId().equals(pendingPingId);
        }
    };

    /**
     * Runs on the Timer's thread, so the blocking pong wait never holds the caller that scheduled
     * it.
     */
    private class PingTask extends TimerTask {

        @Override
        public void run() {
            runPingCheck(FixedPingManager.this);
        }
    }

    public static void runPingCheck(final FixedPingManager me) {
        if (me.isConnected()) {
            // Time since the connection last received anything; any stanza counts, so a busy link
            // is not pinged.
            final long elapsed = me.timeProvider.currentTimeMillis() - me.connection.getLastStanzaReceived();
            me.log("Last elapsed " + elapsed / 1000 + "s");
            if (elapsed > 10000L) {
                me.log("min elapsed exceeded, PING sent");
                final Stanza ping = new Ping();
                // Recorded before the collector is created, so pongFilter already matches the new
                // ID.
                me.pendingPingId = ping.getStanzaId();
                me.collector = me.connection.createPacketCollector(me.pongFilter);
                try {
                    // Checked again because the connection can drop between the outer check and
                    // here.
                    if (me.isConnected()) {
                        try {
                            me.connection.sendStanza(ping);
                        } catch (final SmackException.NotConnectedException disconnected) {
                            me.log("Disconnection before sending ping " + ping.getStanzaId());
                        }

                        Stanza response = null;
                        // Blocks up to the pong timeout; null means no matching stanza arrived in
                        // time.
                        response = me.collector.nextResult(me.configuration.getPongTimeout());

                        // Measured again after the wait so that other traffic during it can clear
                        // the alarm: with elapsed at 12 s, no pong, but a message 2 s ago,
                        // newElapsed is 2 s and no event is posted.
                        final long newElapsed =
                                me.timeProvider.currentTimeMillis() - me.connection.getLastStanzaReceived();

                        if (response != null) {
                            me.log("Received PONG");

                        } else if (newElapsed > 10000L) {

                            if (elapsed <= 10000L) {
                                me.log("Issue reproduced, FixedPingManager has killed " +
                                "the connection and could have checked elapsed time again... " +
                                "elapsed:" + elapsed);
                            }

                            me.log("Did not receive pong : " + ping.getPacketID() +
                                   " and newElapsed is " + newElapsed / 1000 + "s");

                            me.bus.post(new XmppEvent.NetworkNotResponding());
                        }
                    }

                } finally {
                    // The collector is cancelled on every path, including when the connection
                    // dropped before sending, so it stops gathering stanzas.
                    if (me.collector != null) {
                        me.collector.cancel();
                    }
                }
            }
        }
    }
}
