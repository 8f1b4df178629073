/*
 * Parses server stanza XML with the same providers the client registers and checks the fields they
 * fill. For stanzas the client also sends, it serialises them with toXML and parses the result
 * again. Two cases go beyond plain parsing: a DeleteMessagesPlugin on a LoopbackConnection turns a
 * deletion result into a bus event, and the external receiver passes signalling XML received
 * outside any connection to the packet handler's listeners.
 */
package com.elrefen.xmpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrefen.xmpp.extensions.FollowingIQ;
import com.elrefen.xmpp.extensions.deletion.DeleteMessagesPlugin;
import com.elrefen.xmpp.extensions.message.DelayInformationExtension;
import com.elrefen.xmpp.extensions.message.RichBodyExtension;
import com.elrefen.xmpp.extensions.neuralyzer.NotificationsSeenIQ;
import com.elrefen.xmpp.extensions.tangle.TangleIQ;
import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;
import com.elrefen.xmpp.muc.packet.MUCRequestRoomId;
import com.elrefen.xmpp.plugin.PushRosterPlugin;
import com.elrefen.xmpp.voip.TanglePacketHandler;
import com.elrefen.xmpp.voip.receivers.TangleIQExternalReceiver;
import com.elrefen.xmpp.voip.receivers.util.TangleIQParser;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Server stanzas read through the providers as the client registers them, and written back.
 */
public class XmppExtensionsTest {

    @BeforeClass
    public static void registerProviders() {
        // Smack's provider registry is static, so registering once before all tests is enough.
        // Every test then parses with both the IQ providers and the message extension providers in
        // place.
        new IQProvidersRegistrar(new TangleIQProvider()).registerProviders();
        ElrefenXmpp.registerExtensionProviders();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Stanza> T parse(String xml) throws Exception {
        // The cast is unchecked, so a stanza of another class fails with ClassCastException where
        // the caller assigns it.
        return (T) PacketParserUtils.parseStanza(xml);
    }

    @Test
    public void tangleSignalingIqRoundTrips() throws Exception {
        TangleIQ iq = parse("<iq type='set' id='t1' from='bob@example.org/phone'>"
                + "<tangle xmlns='urn:xmpp:tangle:1' call-id='call-7'>offer &amp; candidates</tangle></iq>");
        assertEquals("call-7", iq.callId);
        assertEquals("offer & candidates", iq.payload);
        assertEquals(IQ.Type.set, iq.getType());

        TangleIQ again = parse(iq.toXML().toString());
        assertEquals("call-7", again.callId);
        assertEquals("offer & candidates", again.payload);
        assertEquals("t1", again.getStanzaId());
    }

    @Test
    public void notificationsSeenQueryIsReadAndWritten() throws Exception {
        NotificationsSeenIQ pushed = parse("<iq type='set' id='n1'>"
                + "<query xmlns='http://elrefen.com/jabber/notification'/></iq>");
        assertEquals(IQ.Type.set, pushed.getType());
        String sent = new NotificationsSeenIQ().toXML().toString();
        // The serialised XML is passed as the assertion message, so a failure shows what was
        // written.
        assertTrue(sent, sent.contains("<query xmlns='http://elrefen.com/jabber/notification'/>"));
        // A freshly built query has type set even though the caller never chooses one.
        assertTrue(sent, sent.contains("type='set'"));
    }

    @Test
    public void followingQueryKeepsItsWhoList() throws Exception {
        FollowingIQ iq = parse("<iq type='set' id='f1'><query xmlns='http://elrefen.com/jabber/roster'>"
                + "<follow><who>alice</who><who>carol</who></follow></query></iq>");
        assertEquals("follow", iq.action);
        // The who entries are compared as sets, so their order and any duplicates are not checked.
        assertEquals(new HashSet<>(Arrays.asList("alice", "carol")), iq.getWho());

        // Built with the unfollow factory and one who entry, then written and parsed back to check
        // that the action name and the list survive.
        FollowingIQ again = parse(FollowingIQ.createUnfollow().addWho("dave").toXML().toString());
        assertEquals("unfollow", again.action);
        assertEquals(new HashSet<>(Arrays.asList("dave")), again.getWho());
    }

    @Test
    public void groupCreationReplyGivesTheRoom() throws Exception {
        MUCRequestRoomId created = parse("<iq type='result' id='g1'>"
                + "<create-group xmlns='novum:group:creation' conversation-id='conv-1'>room-42</create-group></iq>");
        // The room id comes from the element's text, and the conversation id comes from its
        // attribute.
        assertEquals("room-42", created.getRoomId());
        assertEquals("conv-1", created.getConversationId());
    }

    /** A reply without the child its provider looks for ends with its own iq (no read past it). */
    @Test(timeout = 10_000)
    public void repliesWithoutTheExpectedChildEndAtTheirIq() throws Exception {
        // The timeout turns a parser that keeps reading past the iq into a test failure instead of
        // a hang.
        MUCRequestRoomId refused = parse("<iq type='error' id='g2'><create-group xmlns='novum:group:creation' "
                + "conversation-id='conv-2'/><error type='cancel'><not-allowed "
                + "xmlns='urn:ietf:params:xml:ns:xmpp-stanzas'/></error></iq>");
        assertEquals(IQ.Type.error, refused.getType());
        // The create-group element is empty, so there is no room id.
        assertNull(refused.getRoomId());
        IQ followed = parse("<iq type='result' id='f2'><query xmlns='http://elrefen.com/jabber/roster'/></iq>");
        assertEquals(IQ.Type.result, followed.getType());
        // A roster push with a push_1o1 child is expected to parse into PushRoster.
        assertTrue(parse("<iq type='set' id='r1'><query xmlns='elrefen:iq:roster'><push_1o1/></query></iq>")
                instanceof PushRosterPlugin.PushRoster);
    }

    @Test
    public void messageExtensionsRegisteredByTheClientAreRead() throws Exception {
        Message message = parse("<message type='chat' id='m1' from='bob@example.org/phone'><body>hi</body>"
                + "<rbody xmlns='http://elrefen.com/jabber'>*hi*</rbody>"
                + "<delay xmlns='urn:xmpp:delay' stamp='2020-05-01T10:00:00.123Z'/></message>");
        RichBodyExtension rbody = message.getExtension("rbody", "http://elrefen.com/jabber");
        DelayInformationExtension delay = message.getExtension("delay", "urn:xmpp:delay");
        assertEquals("*hi*", rbody.getBody());
        assertEquals("2020-05-01T10:00:00.123Z", delay.getStamp());
    }

    @Test
    public void deletionResultBecomesDeletedMessagesEvent() throws Exception {
        LoopbackConnection connection = new LoopbackConnection();
        LoopbackConnection.RecordingBus bus = new LoopbackConnection.RecordingBus();
        new DeleteMessagesPlugin(connection, bus).initialize();

        // The result arrives without any request having been sent first.
        connection.receive("<iq type='result' id='del-1'><conversations xmlns='novum:xmpp:msg-delete-one-way'>"
                + "<conversation conversationJid='room@muc.example.org' type='groupchat' "
                + "lastEditionTimestamp='ts-9' shouldInvalidateCache='true'/></conversations></iq>");

        XmppEvent.DeletedMessages event = bus.awaitPosted(XmppEvent.DeletedMessages.class);
        assertNotNull(event);
        assertEquals(1, event.conversations.size());
        XmppEvent.DeletedMessages.Conversation conversation = event.conversations.get(0);
        assertEquals("room@muc.example.org", conversation.conversationId);
        // The groupchat type is expected to set isGroup, and the attribute text true becomes the
        // boolean value.
        assertTrue(conversation.isGroup);
        assertEquals("ts-9", conversation.lastEditionTimestamp);
        assertTrue(conversation.shouldInvalidateCache);
    }

    @Test
    public void signalingFromOutsideTheConnectionReachesThePacketHandler() {
        TanglePacketHandler handler = new TanglePacketHandler();
        List<TangleIQ> received = new ArrayList<>();
        handler.addListener(received::add);
        // Works on raw XML strings without any connection, and its return value reports whether
        // the stanza was signalling that it handled.
        TangleIQExternalReceiver receiver = new TangleIQExternalReceiver(handler, new TangleIQParser());

        assertTrue(receiver.receive("<iq type='set' id='p1'><tangle xmlns='urn:xmpp:tangle:1' call-id='c2'>bye</tangle></iq>"));
        // A non-signalling IQ and text that is not XML both return false rather than throwing, and
        // neither reaches the listener, which sees only the first stanza.
        assertFalse(receiver.receive("<iq type='set' id='p2'><ping xmlns='urn:xmpp:ping'/></iq>"));
        assertFalse(receiver.receive("not xml"));
        assertEquals(1, received.size());
        assertEquals("bye", received.get(0).payload);
    }
}
