/*
 * Extends Smack's AbstractXMPPConnection without any network: stanzas sent through it are recorded
 * and can be answered, and XML passed to receive goes through Smack's own parsing and dispatch.
 * RecordingBus keeps every event posted on an Otto bus so tests can await them, and Clock returns
 * a time that tests set.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.util.TimeProvider;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import org.jivesoftware.smack.AbstractXMPPConnection;
import org.jivesoftware.smack.packet.PlainStreamElement;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration;
import org.jivesoftware.smack.util.PacketParserUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

/**
 * A connection to no server: records what is sent, and takes stanza XML in as if the server had
 * sent it (parsed by Smack with the registered providers). {@link #server} may answer each sent
 * stanza with XML.
 */
public class LoopbackConnection extends AbstractXMPPConnection {

    /**
     * A copy-on-write list lets awaitSent iterate while another thread appends.
     */
    public final List<Stanza> sent = new CopyOnWriteArrayList<>();
    /**
     * Returns null by default, which means no reply. It is volatile so that a replacement set on
     * the test thread is seen by the sending thread.
     */
    public volatile Function<Stanza, String> server = stanza -> null;

    public LoopbackConnection() {
        super(XMPPTCPConnectionConfiguration.builder().setServiceName("example.org").build());
        // The connection is marked as connected without running connectInternal, so Smack's send
        // path, which rejects stanzas while disconnected, accepts them.
        connected = true;
    }

    public void receive(String xml) throws Exception {
        parseAndProcessStanza(PacketParserUtils.getParserFor(xml));
    }

    @Override
    protected void sendStanzaInternal(Stanza stanza) {
        sent.add(stanza);
        // A reply is parsed and dispatched before sendStanzaInternal returns, so it arrives on the
        // sending thread.
        String reply = server.apply(stanza);
        if (reply != null) {
            try {
                receive(reply);
            } catch (Exception e) {
                // The exception is wrapped as unchecked because this override declares no checked
                // exceptions.
                throw new IllegalStateException(e);
            }
        }
    }

    @Override public boolean isSecureConnection() { return false; }
    @Override public void send(PlainStreamElement element) { }
    @Override public boolean isUsingCompression() { return false; }
    @Override protected void connectInternal() { }
    @Override protected void loginNonAnonymously(String username, String password, String resource) { }
    @Override protected void loginAnonymously() { }
    @Override protected void shutdown() { connected = false; }

    /** Waits up to two seconds for a sent stanza that the test accepts. */
    public Stanza awaitSent(Function<Stanza, Boolean> accept) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Stanza stanza : sent) {
                if (accept.apply(stanza)) {
                    return stanza;
                }
            }
            Thread.sleep(10);
        }
        // Returns null on timeout, so callers must check the result.
        return null;
    }

    /** An otto bus that also keeps every event posted on it. */
    public static class RecordingBus implements XmppBusQueue {
        /**
         * ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread.
         */
        public final Bus bus = new Bus(ThreadEnforcer.ANY);
        public final List<Object> posted = new CopyOnWriteArrayList<>();

        /**
         * Each event is recorded before dispatch, so events that subscribers post while handling
         * it are recorded after it.
         */
        @Override public void post(Object event) { posted.add(event); bus.post(event); }
        /**
         * Sticky posts are treated as plain posts, so nothing is replayed to subscribers
         * registered later.
         */
        @Override public void postSticky(Object event) { post(event); }
        @Override public void register(Object subscriber) { bus.register(subscriber); }
        @Override public void unregister(Object subscriber) { bus.unregister(subscriber); }

        /**
         * Returns the earliest recorded event of the given type, polling every 10 ms for about two
         * seconds, or null if none arrives.
         */
        public <T> T awaitPosted(Class<T> type) throws InterruptedException {
            for (int i = 0; i < 200; i++) {
                for (Object event : posted) {
                    if (type.isInstance(event)) {
                        return type.cast(event);
                    }
                }
                Thread.sleep(10);
            }
            return null;
        }
    }

    /** A clock the test sets. */
    public static class Clock extends TimeProvider {
        /**
         * Starts at a fixed non-zero time, and tests move it forward by adding to now.
         */
        public volatile long now = 1_000_000_000L;

        @Override
        public long currentTimeMillis() {
            return now;
        }
    }
}
