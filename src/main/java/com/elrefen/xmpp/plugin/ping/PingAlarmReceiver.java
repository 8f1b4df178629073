/*
 * Runs one ping each time the ping alarm broadcast arrives and adapts the rate stored in the
 * manager's constraints. registerReceiver must be called first to set the PingManager and start a
 * shared background handler thread, on which onReceive then runs. A reply raises the rate by the
 * configured step within the min and max bounds and asks the manager to reschedule. No reply
 * lowers it, pins min and max to the lowered value and posts NetworkNotResponding. The pingRunning
 * flag tells the manager a ping is in flight.
 */
package com.elrefen.xmpp.plugin.ping;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.extensions.Ping;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public class PingAlarmReceiver extends BroadcastReceiver {

    private static final String PING_ALARM_ACTION = "com.elrefen.xmpp.plugin.ping.PING_ALARM";

    public PingManager pingManager;
    public final XmppBusQueue bus;
    public final PingConfiguration configuration;
    public final PingLogger logger;
    /**
     * Static, so every receiver instance shares one handler thread, created on the first
     * registration and kept afterwards.
     */
    public static Handler handler;
    /**
     * Stays at -1 until the first ping completes.
     */
    public int currentPingRate = -1;
    public boolean pingRunning;

    public PingAlarmReceiver(final XmppBusQueue bus, final PingConfiguration configuration) {
        this.bus = bus;
        this.configuration = configuration;
        logger = PingLogger.Singleton.INSTANCE;
        pingRunning = false;
    }

    public void registerReceiver(final Context context, PingManager pingManager) {
        this.pingManager = pingManager;
        if (handler == null) {
            final HandlerThread handlerThread =
                    new HandlerThread(PingAlarmReceiver.class.getSimpleName());
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        // Passing the handler makes onReceive run on the background thread, so its blocking wait
        // does not occupy the main thread.
        context.registerReceiver(this, new IntentFilter(PING_ALARM_ACTION), null, handler);
    }

    public boolean isPingRunning() {
        return pingRunning;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // pingManager is null until registerReceiver has run.
        XMPPConnection connection = pingManager.getConnection();
        pingRunning = true;
        log("Run ping task");
        PingConstraints constraints = pingManager.getConstraints();
        // Nothing is sent without constraints, so a manager returning null from getConstraints
        // never gets a ping from here.
        if (constraints != null && (connection != null && connection.isConnected())) {
            final Stanza ping = new Ping();
            // With no filter the collector accepts any incoming stanza, so the first stanza of any
            // kind within the timeout counts as a reply.
            PacketCollector collector = connection.createPacketCollector((StanzaFilter) null);
            try {
                try {
                    connection.sendStanza(ping);
                    log("PING sent");
                } catch (SmackException.NotConnectedException disconnected) {
                    log("Disconnection before sending ping " + ping.getStanzaId());
                }

                Stanza response = collector.nextResult(configuration.getPongTimeout());
                if (response == null) {
                    // With rate 120, min 60, max 300 and decrease 30, the value 90 becomes rate,
                    // min and max, so later increases clamp back to 90.
                    currentPingRate = clampRate(constraints, -configuration.getRateDecrease());
                    constraints.setPingRate(currentPingRate);
                    constraints.setMinPingRate(currentPingRate);
                    constraints.setMaxPingRate(currentPingRate);

                    log("No pong. Max ping rate = " + currentPingRate);
                    bus.post(new XmppEvent.NetworkNotResponding());
                } else {
                    // With rate 280, increase 30 and max 300, the sum 310 clamps to 300.
                    currentPingRate = clampRate(constraints, configuration.getRateIncrease());
                    constraints.setPingRate(currentPingRate);

                    log("Got PONG. New ping rate = " + currentPingRate);
                    // Sets the next alarm from the new rate.
                    pingManager.reschedule();
                }

            } catch (IllegalStateException illegalException) {
                log("Not connected to server");
            } finally {
                collector.cancel();
            }
        }
        // Cleared on every path, including when nothing was sent.
        pingRunning = false;
    }

    public PendingIntent createPingIntent(Context context) {
        // Request code 0 and a fixed action with FLAG_CANCEL_CURRENT cancel any earlier intent of
        // this kind and return a fresh one, so only the newest alarm intent stays valid.
        return PendingIntent.getBroadcast(context, 0, new Intent(PING_ALARM_ACTION),
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public int getCurrentPingRate() {
        return currentPingRate;
    }

    public final int clampRate(final PingConstraints constraints, final int delta) {
        final int rate = constraints.getPingRate() + delta;
        // Min is applied before max, so if min exceeds max the result is max.
        return Math.min(constraints.getMaxPingRate(), Math.max(rate, constraints.getMinPingRate()));
    }

    public final void log(final String message) {
        logger.log("PingAlarmReceiver " + message);
    }
}
