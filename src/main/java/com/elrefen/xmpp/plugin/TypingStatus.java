/*
 * Adds and reads XMPP chat-state elements as a plugin on the XmppPlugin base. On initialize it
 * registers one parser per state name, an interceptor that stamps active on qualifying outgoing
 * one-to-one messages, and an async listener that turns incoming chat states into
 * TypingStatusReceived bus events. Separately, SetTyping actions from the bus send a bare message
 * carrying composing or paused. Listeners are added only while connected, so initialize must run
 * once the connection is up, and attachConnection re-runs it for a new connection.
 */
package com.elrefen.xmpp.plugin;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.log.Logger;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.provider.ProviderManager;
import org.xmlpull.v1.XmlPullParser;

public final class TypingStatus extends XmppPlugin {

    // Message received or sent
    public enum CompositionState {
        // User is active but not typing
        active,

        // User is composing
        composing,

        /**
         * Gone and inactive are only ever parsed from incoming stanzas; the sending paths in this
         * class produce active, composing or paused.
         */
        gone,

        inactive,

        paused;
    }

    /**
     * Runs for every outgoing stanza that passes the filter set in initialize, so the cast to
     * Message holds; it changes the stanza in place before it is sent.
     */
    static class OutgoingMessageInterceptor implements StanzaListener {

        @Override
        public void processPacket(Stanza packet) {
            ((Message) packet).addExtension(new CompositionStateExtension(CompositionState.active));
            String elrefenStanzaId = "Added composition state to outgoing message " + packet.getPacketID();
            Logger.INSTANCE.info(TAG, elrefenStanzaId);
        }
    }

    /**
     * Non-static so it can post on the enclosing plugin's bus.
     */
    class IncomingMessageInterceptor implements StanzaListener {

        @Override
        public void processPacket(Stanza packet) {
            String elrefenStanzaId = "Received composing state " + packet.getStanzaId();
            Logger.INSTANCE.info(TAG, elrefenStanzaId);

            // The incoming filter only admits messages that already carry an extension in this
            // namespace, so the lookup is not null here, and the providers registered in
            // initialize make it a CompositionStateExtension.
            CompositionStateExtension compositionStateExtension = (CompositionStateExtension)packet.getExtension("http://jabber.org/protocol/chatstates");
            // The sender's full address is wrapped as it is, resource included.
            bus.post(new XmppEvent.TypingStatusReceived(new Jid(packet.getFrom()), compositionStateExtension.getState()));
        }
    }

    @Override
    public String toString() {
        return "TypingStatusManager [mConnection=" + connection + ", bus=" + bus + ", mOutgoingInterceptor=" + outgoingInterceptor + ", mIncomingInterceptor=" + incomingInterceptor + "]";
    }

    /**
     * One chat-state element whose element name is the state itself; the namespace is fixed, so
     * the five states map to five element names in one namespace.
     */
    public static class CompositionStateExtension implements ExtensionElement  {

        public final CompositionState state;

        public CompositionStateExtension(CompositionState state) {
            this.state = state;
        }

        public CompositionState getState() {
            return state;
        }

        @Override
        public String getElementName() {
            return this.state.name();
        }

        @Override
        public String toXML() {
            // For example, state composing yields a self-closing composing element with the
            // chat-states xmlns attribute.
            return '<' + getElementName() + " xmlns=\"" + getNamespace() + "\" />";
        }

        @Override
        public String getNamespace() {
            return "http://jabber.org/protocol/chatstates";
        }

        public static class Provider extends ExtensionElementProvider<CompositionStateExtension> {

            @Override
            public CompositionStateExtension parse(XmlPullParser parser, int initialDepth) {

                // Called with the parser on the chat-state start tag, so getName returns the state
                // name; valueOf would throw for a name outside the enum, but only the five names
                // registered in initialize are routed to this provider.
                String elementName = parser.getName();
                return new CompositionStateExtension(CompositionState.valueOf(elementName));
            }
        }
    }

    @Subscribe
    public void sendChatCompositionState(XmppAction.SetTyping action) {
        // While offline the typing change is dropped, not queued.
        if (isConnected()) {
            // Addressed to the bare JID, so no specific resource is targeted.
            Stanza typing = new Message(action.jid.getBare());
            // True maps to composing and false to paused; a SetTyping with typing false sends a
            // paused element.
            typing.addExtension(new CompositionStateExtension(action.typing ? CompositionState.composing : CompositionState.paused));
            try {
                connection.sendStanza(typing);
            } catch (SmackException.NotConnectedException ex) {
                String elrefenStanzaId = "Disconnected before sending composition state " + typing.getStanzaId();
                Logger.INSTANCE.error(TAG, elrefenStanzaId);
            }
        }
    }

    private static final String TAG = "TypingStatus";

    public final OutgoingMessageInterceptor outgoingInterceptor = new OutgoingMessageInterceptor();
    public final IncomingMessageInterceptor incomingInterceptor = new IncomingMessageInterceptor();

    public TypingStatus(XMPPConnection connection, XmppBusQueue bus) {
        super(connection, bus);
        // Registration comes last so the bus never reaches a half-built plugin; the interceptor
        // fields are already set by their initializers at this point.
        register();
    }

    @Override
    public TypingStatus initialize(){
        // One provider per state name, because Smack looks providers up by element name and
        // namespace together.
        ProviderManager.addExtensionProvider(CompositionState.active.name(), "http://jabber.org/protocol/chatstates", new CompositionStateExtension.Provider());
        ProviderManager.addExtensionProvider(CompositionState.paused.name(), "http://jabber.org/protocol/chatstates", new CompositionStateExtension.Provider());
        ProviderManager.addExtensionProvider(CompositionState.composing.name(), "http://jabber.org/protocol/chatstates", new CompositionStateExtension.Provider());
        ProviderManager.addExtensionProvider(CompositionState.gone.name(), "http://jabber.org/protocol/chatstates", new CompositionStateExtension.Provider());
        ProviderManager.addExtensionProvider(CompositionState.inactive.name(), "http://jabber.org/protocol/chatstates", new CompositionStateExtension.Provider());

        addInterceptor(outgoingInterceptor, new StanzaFilter() {
            @Override
            public boolean accept(Stanza stanza) {
                // Stamps only non-groupchat messages that have no chat state yet and carry neither
                // the read nor the delivered extension, so receipts and explicit typing messages
                // are left unchanged.
                return (stanza instanceof Message
                            && ! ((Message)stanza).getType().equals(Message.Type.groupchat)
                            && stanza.getExtension("http://jabber.org/protocol/chatstates") == null
                            && stanza.getExtension("read", "http://elrefen.com/jabber") == null
                            && stanza.getExtension("delivered", "http://elrefen.com/jabber") == null);
            }
        });

        addAsyncListener(incomingInterceptor, new StanzaFilter() {
            @Override
            public boolean accept(Stanza stanza) {
                // Error-type messages are skipped even when they carry a chat state.
                return (stanza instanceof Message
                            && ! ((Message) stanza).getType().equals(Message.Type.error)
                            && stanza.getExtension("http://jabber.org/protocol/chatstates") != null);
            }
        });

        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj == null)
            return false;

        if (getClass() != obj.getClass())
            return false;

        TypingStatus other = (TypingStatus) obj;
        if (connection == null) {
            if (other.connection != null)
                return false;
        } else if (!connection.equals(other.connection))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A null connection gives 31 * 1 + 0 = 31, matching equals, which treats two null
        // connections as equal.
        result = prime * result + ((connection == null) ? 0 : connection.hashCode());
        return result;
    }
}
