/*
 * Tests FixedPingManager without Robolectric, using the same loopback connection, recording bus
 * and fake clock. A LOGGED status creates the manager's ping task and CONNECTION_LOST clears it.
 * Instead of waiting on the timer, the tests invoke the ping check directly through the static
 * runPingCheck, with the clock placed a set distance past the connection's last received stanza.
 * The last test checks that a ping coming from the server gets its answer.
 */
package com.elrefen.xmpp.plugin.ping;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.xmpp.ElrefenXmpp.XmppStatus;
import com.elrefen.xmpp.IQProvidersRegistrar;
import com.elrefen.xmpp.LoopbackConnection;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.extensions.Ping;
import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class FixedPingManagerTest {

    private final LoopbackConnection connection = new LoopbackConnection();
    private final LoopbackConnection.RecordingBus bus = new LoopbackConnection.RecordingBus();
    private final LoopbackConnection.Clock clock = new LoopbackConnection.Clock();
    private final PingConfiguration configuration = new PingConfiguration();
    private FixedPingManager manager;

    @Before
    public void setUp() {
        new IQProvidersRegistrar(new TangleIQProvider()).registerProviders();
        configuration.setTimeout(300);
        manager = new FixedPingManager(bus, connection, clock, configuration).initialize();
    }

    @After
    public void tearDown() {
        manager.release();
        manager.timer.cancel();
    }

    @Test
    public void loggedStatusStartsThePingTaskAndAnyOtherStopsIt() {
        bus.post(new XmppEvent.StatusChanged(XmppStatus.LOGGED));
        assertNotNull(manager.pingTask);

        bus.post(new XmppEvent.StatusChanged(XmppStatus.CONNECTION_LOST));
        assertNull(manager.pingTask);
    }

    @Test
    public void silenceWithoutPongReportsNetworkNotResponding() throws Exception {
        // Sixty seconds of silence, measured from the connection's own last-received time, is
        // enough to trigger a ping, while recentTrafficSendsNoPing shows 5000 ms is not, so the
        // threshold lies between the two.
        clock.now = connection.getLastStanzaReceived() + 60000L;

        FixedPingManager.runPingCheck(manager);

        assertTrue(connection.sent.get(0) instanceof Ping);
        // Nothing answers the Ping, so the check ends by posting NetworkNotResponding.
        assertNotNull(bus.awaitPosted(XmppEvent.NetworkNotResponding.class));
    }

    @Test
    public void pongRaisesNoAlarm() {
        clock.now = connection.getLastStanzaReceived() + 60000L;
        connection.server = sent -> sent instanceof Ping
                ? "<iq type='result' id='" + sent.getStanzaId() + "' from='example.org'/>" : null;

        FixedPingManager.runPingCheck(manager);

        assertTrue(connection.sent.get(0) instanceof Ping);
        // Once the pong comes back nothing is posted at all, not merely no NetworkNotResponding.
        assertTrue(bus.posted.isEmpty());
    }

    @Test
    public void recentTrafficSendsNoPing() {
        clock.now = connection.getLastStanzaReceived() + 5000L;

        FixedPingManager.runPingCheck(manager);

        assertTrue(connection.sent.isEmpty());
        assertTrue(bus.posted.isEmpty());
    }

    @Test
    public void serverPingIsAnswered() throws Exception {
        // An incoming get iq holding a ping child must be answered with a result iq that reuses
        // the server's id srv-1; awaitSent waits until a sent stanza matches the predicate.
        connection.receive("<iq type='get' id='srv-1' from='example.org'><ping xmlns='urn:xmpp:ping'/></iq>");

        Stanza answer = connection.awaitSent(sent -> sent instanceof IQ
                && ((IQ) sent).getType() == IQ.Type.result && "srv-1".equals(sent.getStanzaId()));
        assertNotNull(answer);
    }
}
