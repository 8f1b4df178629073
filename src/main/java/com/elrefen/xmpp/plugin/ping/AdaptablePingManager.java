/*
 * Schedules pings with the Android AlarmManager at a per-network rate and answers server pings. On
 * login the constraints come from NetworkPingConstraints for the current network identifier.
 * schedulePing then sets an RTC_WAKEUP alarm whose PendingIntent PingAlarmReceiver creates and
 * handles, and that receiver adjusts the rate and calls back reschedule. Stanzas seen on the
 * connection push the alarm forward, at most once a second, unless a ping is in flight with an
 * alarm set, so pings go out only after a quiet period.
 */
package com.elrefen.xmpp.plugin.ping;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.ElrefenXmpp;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.extensions.Ping;
import com.elrefen.xmpp.network.NetworkIdentifier;
import com.elrefen.xmpp.plugin.XmppPlugin;
import com.elrefen.xmpp.util.TimeProvider;
import com.elrefen.xmpp.util.XmppNetworkUtils;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;

public final class AdaptablePingManager extends XmppPlugin implements StanzaListener, PingManager {

    public final PingLogger logger;
    public final XmppNetworkUtils networkUtils;
    public final NetworkPingConstraints networkConstraints;
    public final PingAlarmReceiver alarmReceiver;
    public final TimeProvider timeProvider;
    public final AlarmManager alarmManager;
    public final Context context;

    /**
     * Null until the first fetch; the receiver changes the rate through setters on this same
     * object.
     */
    public PingConstraints constraints;
    /**
     * Set when an alarm is scheduled and cleared on cancel; schedulePing returns early while it is
     * set.
     */
    public PendingIntent pingIntent;
    /**
     * Starts at 0, so the first reschedule always passes the one-second check.
     */
    public long lastRescheduleTime;

    public AdaptablePingManager(final XmppBusQueue bus,
                                final XMPPConnection connection,
                                final Context context,
                                final XmppNetworkUtils networkUtils,
                                final NetworkPingConstraints networkConstraints,
                                final PingAlarmReceiver alarmReceiver,
                                final TimeProvider timeProvider) {
        super(connection, bus);
        this.context = context;
        this.networkUtils = networkUtils;
        this.networkConstraints = networkConstraints;
        this.alarmReceiver = alarmReceiver;
        this.timeProvider = timeProvider;

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        logger = PingLogger.Singleton.INSTANCE;

        register();
    }

    @Override
    public PingConstraints getConstraints() {
        return constraints;
    }

    @Override
    public synchronized void reschedule() {
        final long currentTime = timeProvider.currentTimeMillis();
        // Calls within one second of the last accepted one are ignored: if one is accepted at 5000
        // ms, a call at 5600 ms does nothing and one at 6001 ms reschedules.
        if (currentTime - lastRescheduleTime > 1000) {
            log("Rescheduling current ping task");

            lastRescheduleTime = currentTime;

            // Cancelling first clears pingIntent; without it schedulePing would return without
            // moving the alarm.
            cancelPingTask();
            schedulePing();
        }
    }

    @Override
    public void release() {
        removeListeners();
        // initialize registers this listener directly on the connection rather than through
        // addAsyncListener, so removeListeners does not know it and it must be removed here.
        connection.removeAsyncStanzaListener(this);
        bus.unregister(this);
        cancelPingTask();
    }

    @Override
    public void onDisconnected() {
        removeListeners();
        // Removed explicitly for the same reason as in release.
        connection.removeAsyncStanzaListener(this);
        cancelPingTask();
    }

    public XMPPConnection getConnection() {
        return connection;
    }

    public final synchronized void cancelPingTask() {
        if (pingIntent != null) {
            log("Cancel ping task");
            alarmManager.cancel(pingIntent);
            // Clearing the reference lets the next schedulePing set a fresh alarm.
            pingIntent = null;
        }
    }

    public final PingConstraints fetchConstraints() {
        final NetworkIdentifier networkId = networkUtils.getNetworkIdentifier();
        log("Get ping constraints for network " + networkId);

        return networkConstraints.getConstraints(networkId);
    }

    public final synchronized void schedulePing() {
        if (pingIntent != null) return;

        // Fetched lazily if no login has loaded constraints yet.
        if (constraints == null) {
            constraints = fetchConstraints();
        }

        log("Schedule ping in " + constraints.getPingRate() + " secs");
        pingIntent = alarmReceiver.createPingIntent(context);
        // The rate is in seconds: a rate of 90 sets the alarm 90000 ms from now, and the wakeup
        // type fires even while the device sleeps.
        alarmManager.set(AlarmManager.RTC_WAKEUP, timeProvider.currentTimeMillis() + 1000L * constraints.getPingRate(),
                pingIntent);
    }

    @Subscribe
    public void onConnectionStatusChanged(final XmppEvent.StatusChanged statusChanged) {
        if (statusChanged == null) {
            return;
        }

        // On login the constraints are reloaded for the network now in use; any other status stops
        // pinging.
        if (statusChanged.status.equals(ElrefenXmpp.XmppStatus.LOGGED)) {
            constraints = fetchConstraints();
            reschedule();
        } else {
            cancelPingTask();
        }
    }

    @Override
    public void processPacket(final Stanza packet) {
        // While the receiver is mid-ping with an alarm set, incoming stanzas such as the pong do
        // not move the alarm; otherwise any traffic delays the next ping.
        if (pingIntent == null || !alarmReceiver.isPingRunning()) {
            reschedule();
        }

        // Only server pings get a result IQ; other stanzas just count as activity.
        if (packet instanceof Ping) {
            try {
                connection.sendStanza(IQ.createResultIQ((IQ) packet));
            } catch (final SmackException.NotConnectedException disconnected) {
                log("Disconnection before sending ping " + packet.getStanzaId());
            }
        }
    }

    public final void log(final String message) {
        logger.log("AdaptablePingManager " + message);
    }

    @Override
    public AdaptablePingManager initialize() {
        // A null filter passes every stanza, which is what lets all traffic reset the alarm.
        connection.addAsyncStanzaListener(this, null);
        return this;
    }
}
