/*
 * Drives AdaptablePingManager under Robolectric with a loopback connection, a recording event bus
 * and a clock the test moves by hand, and checks the wake-up alarms it leaves in the shadow
 * AlarmManager. Status events posted on the bus start and cancel the alarm. The test fires the
 * alarm itself by calling PingAlarmReceiver.onReceive, and the connection's scripted server
 * decides whether a ping gets its pong. The learned ping rate is kept per network in
 * NetworkPingConstraints, which the test reads back after switching the network that the utils
 * report.
 */
package com.elrefen.xmpp.plugin.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.elrefen.xmpp.ElrefenXmpp.XmppStatus;
import com.elrefen.xmpp.LoopbackConnection;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.extensions.Ping;
import com.elrefen.xmpp.network.NetworkIdentifier;
import com.elrefen.xmpp.util.XmppNetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdaptablePingManagerTest {

    private final LoopbackConnection connection = new LoopbackConnection();
    private final LoopbackConnection.RecordingBus bus = new LoopbackConnection.RecordingBus();
    private final LoopbackConnection.Clock clock = new LoopbackConnection.Clock();
    private final PingConfiguration configuration = new PingConfiguration();
    private final NetworkPingConstraints networkConstraints = new NetworkPingConstraints();
    /**
     * Not final: the network utils below read this field on every call, so reassigning it mid-test
     * switches the network the manager sees.
     */
    private NetworkIdentifier network = new NetworkIdentifier("MOBILE", "operator-1");
    private Context context;
    private ShadowAlarmManager alarms;
    private PingAlarmReceiver receiver;
    private AdaptablePingManager manager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Robolectric's shadow records alarms instead of firing them, so the tests inspect the
        // next one and trigger each ping by hand.
        alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        configuration.setTimeout(300);
        // Fixed answers: the network always counts as available, and the identifier is whatever
        // the network field holds at the moment of the call.
        XmppNetworkUtils networkUtils = new XmppNetworkUtils() {
            @Override
            public NetworkIdentifier getNetworkIdentifier() {
                return network;
            }

            @Override
            public boolean isNetworkAvailable() {
                return true;
            }
        };
        receiver = new PingAlarmReceiver(bus, configuration);
        manager = new AdaptablePingManager(bus, connection, context, networkUtils, networkConstraints, receiver, clock)
                .initialize();
        // Registered only once the manager exists, because the receiver already had to be built
        // first to be passed into the manager.
        receiver.registerReceiver(context, manager);
    }

    @After
    public void tearDown() {
        manager.release();
    }

    /**
     * Time left until the next alarm, measured on the same fake clock the manager schedules from;
     * e.g. an alarm set at now 0 with a 120 s rate gives 120000.
     */
    private long nextPingInMs() {
        return alarms.peekNextScheduledAlarm().getTriggerAtMs() - clock.now;
    }

    @Test
    public void loggedStatusSchedulesAWakeUpAlarmAtTheNetworksRate() {
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));

        assertEquals(AlarmManager.RTC_WAKEUP, alarms.peekNextScheduledAlarm().getType());
        // 120000 ms shows that a network seen for the first time starts at 120 s, the same value
        // the new WIFI network gets below.
        assertEquals(120000L, nextPingInMs());

        bus.post(new XmppEvent.StatusChanged(XmppStatus.CONNECTION_LOST));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void pongRaisesTheRateOfThisNetworkOnly() {
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));
        // The scripted server answers each Ping with a result iq that carries the same stanza id,
        // which is what pairs the pong with its ping; any other stanza gets no reply (null).
        connection.server = sent -> sent instanceof Ping
                ? "<iq type='result' id='" + sent.getStanzaId() + "' from='example.org'/>" : null;
        // Steps past the one-second window in which a reschedule is ignored (see the last test),
        // so the alarm set after the pong replaces the first one.
        clock.now += 2000L;

        receiver.onReceive(context, new Intent());

        // The pong raised the rate by 30 s, from 120 to 150, and the new alarm already uses it.
        assertEquals(150, receiver.getCurrentPingRate());
        assertEquals(150000L, nextPingInMs());

        // A new network plus a fresh login schedules at WIFI's starting 120 s, while MOBILE keeps
        // the 150 it learned.
        network = new NetworkIdentifier("WIFI", "home");
        clock.now += 2000L;
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));
        assertEquals(120000L, nextPingInMs());
        assertEquals(150, networkConstraints.getConstraints(new NetworkIdentifier("MOBILE", "operator-1")).getPingRate());
    }

    @Test
    public void missingPongLowersThePingRateAndPinsIt() throws Exception {
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));

        // No server script is set here, so this ping goes unanswered.
        receiver.onReceive(context, new Intent());

        PingConstraints constraints = manager.getConstraints();
        // An unanswered ping drops the rate from 120 to 90 and sets both bounds to 90 as well, and
        // NetworkNotResponding is posted on the bus, which awaitPosted waits for.
        assertEquals(90, constraints.getPingRate());
        assertEquals(90, constraints.getMinPingRate());
        assertEquals(90, constraints.getMaxPingRate());
        assertNotNull(bus.awaitPosted(XmppEvent.NetworkNotResponding.class));
    }

    @Test
    public void rescheduleWithinASecondOfTheLastIsIgnored() {
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));
        // setPingRate alone does not move the alarm: after the ignored reschedule below, the first
        // alarm is still in place.
        manager.getConstraints().setPingRate(200);

        clock.now += 500L;
        manager.reschedule();
        // 500 ms after the LOGGED scheduling the call is ignored, so the old alarm stays, now
        // 120000 - 500 = 119500 ms ahead.
        assertEquals(120000L - 500L, nextPingInMs());

        clock.now += 1000L;
        manager.reschedule();
        // At 1500 ms the reschedule takes effect, and the alarm lands 200000 ms ahead from the 200
        // s rate.
        assertEquals(200000L, nextPingInMs());
    }
}
