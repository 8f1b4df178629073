/*
 * Runs the XMPP client with delivery status, typing status, group chat, roster and ping all
 * switched off, attached to a LoopbackConnection and a RecordingBus. Server XML fed in with
 * receive is parsed and dispatched to the client's listeners, and the bus events they produce can
 * be awaited. setUp builds a new client and its plugins for every test, and tearDown clears the
 * static plugin registry and the bus registration.
 */
package com.elrefen.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.xmpp.config.XmppConfig;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenReceived;
import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;
import com.elrefen.xmpp.plugin.XmppPlugin;
import com.elrefen.xmpp.plugin.ping.NetworkPingConstraints;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.elrefen.xmpp.util.ChatConnectEnabled;
import com.elrefen.xmpp.util.LowCommStateMonitor;
import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.receivers.TangleIQXmppReceiverFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The client turning what the server sends into bus events, on a connection without plugins.
 */
public class ElrefenXmppTest {

    private final LoopbackConnection connection = new LoopbackConnection();
    private final LoopbackConnection.RecordingBus bus = new LoopbackConnection.RecordingBus();
    private ElrefenXmpp xmpp;

    @Before
    public void setUp() {
        XmppConfig config = new XmppConfig();
        config.supportDeliveryStatus = false;
        config.supportTypingStatus = false;
        config.mucEnabled = false;
        config.rosterEnabled = false;
        config.pingConfig.isEnabled = false;
        LoopbackConnection.Clock clock = new LoopbackConnection.Clock();
        XmppConnectionManager connectionManager =
                new XmppConnectionManager(bus, null, null, clock, null, null, null, null, null);
        // Reports connecting as always enabled and available, with a zero timeout.
        ChatConnectEnabled connectEnabled = new ChatConnectEnabled() {
            @Override public boolean isEnabled() { return true; }
            @Override public boolean isAvailable() { return true; }
            @Override public long getTimeoutMillis() { return 0; }
        };
        xmpp = new ElrefenXmpp(config, bus, connectEnabled, new LowCommStateMonitor(), null, clock, connectionManager,
                new PingConfiguration(), new NetworkPingConstraints(),
                new TangleIQXmppReceiverFactory(new TanglePacketHandler()),
                new IQProvidersRegistrar(new TangleIQProvider()));
        // This must run before any receive call so that the plugins are listening on the loopback
        // connection.
        xmpp.setUpPlugins(connection);
    }

    @After
    public void tearDown() {
        // releaseAll is static, so without it this test's plugins would stay registered into the
        // next test.
        XmppPlugin.releaseAll();
        bus.unregister(xmpp);
    }

    @Test
    public void incomingChatMessageBecomesMessageReceived() throws Exception {
        connection.receive("<message type='chat' id='m7' from='bob@example.org/phone'><body>see you</body>"
                + "<delay xmlns='urn:xmpp:delay' stamp='2020-05-01T10:00:00.123Z'/></message>");

        // awaitPosted polls for about two seconds and returns null on timeout, which is why the
        // null check comes first.
        XmppEvent.MessageReceived received = bus.awaitPosted(XmppEvent.MessageReceived.class);
        assertNotNull(received);
        assertEquals(new Jid("bob@example.org/phone"), received.from);
        assertEquals("see you", received.body);
        assertEquals("m7", received.messageId);
        assertEquals(XmppEvent.MessageReceived.Type.CHAT, received.type);
        // The delay element marks the message as delayed, and its stamp reaches the event as the
        // same string, not reformatted.
        assertTrue(received.isDelayed);
        assertEquals("2020-05-01T10:00:00.123Z", received.timestamp);
    }

    @Test
    public void notificationsSeenElsewhereArePosted() throws Exception {
        connection.receive("<iq type='set' id='n2' from='example.org'>"
                + "<query xmlns='http://elrefen.com/jabber/notification'/></iq>");

        assertNotNull(bus.awaitPosted(NotificationsSeenReceived.class));
    }

    @Test
    public void messageThatCannotGoOutIsReportedFailed() {
        // The action is posted straight on the bus, and Otto dispatches synchronously on the
        // posting thread. The failure event is therefore looked for at once, without awaiting.
        bus.post(new XmppAction.SendMessage(new Jid("bob@example.org"), "hello", "m8", null, null, false, false));

        assertNotNull(bus.posted.stream().filter(XmppEvent.FailedChatMessage.class::isInstance).findFirst().orElse(null));
    }
}
