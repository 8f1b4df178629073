package com.elrefen.xmpp.plugin;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.MessageReceipt;
import com.elrefen.xmpp.extensions.MessageReceiptDelivered;
import com.elrefen.xmpp.extensions.MessageReceiptDeliveryError;
import com.elrefen.xmpp.extensions.MessageReceiptRead;
import com.elrefen.xmpp.extensions.MessageReceiptRequest;
import com.elrefen.xmpp.extensions.MessageReceiptSent;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.muc.packet.MUCReceiptRequest;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.JidParsingUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;

/**
 * Plugin that adds delivery receipt requests to outgoing messages and handles incoming delivery receipts
 */
public final class MessageDeliveryStatus extends XmppPlugin {

    /**
     * Holds usernames, not full JIDs, of senders whose messages carried a receipt request; repeats
     * collapse in the set.
     */
    public final Set<String> deliveryStateRecipients = new HashSet<String>();
    /**
     * One instance of each interceptor is created per plugin and handed to the connection in
     * initialize.
     */
    public final OutgoingMessageInterceptor outgoingInterceptor = new OutgoingMessageInterceptor();
    public final IncomingMessageInterceptor incomingInterceptor = new IncomingMessageInterceptor();

    public MessageDeliveryStatus(XMPPConnection connection, XmppBusQueue bus) {
        super(connection, bus);
        register();
    }

    /**
     * Identity depends only on the connection, so two plugins built over the same connection
     * compare equal.
     */
    @SuppressWarnings({"RedundantIfStatement"})
    @Override
	public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

        MessageDeliveryStatus that = (MessageDeliveryStatus) obj;
        if (connection == null) {
            if (that.connection != null) return false;
        } else if (!connection.equals(that.connection)) return false;

        return true;
    }

    @Override
	public int hashCode() {
        // With a null connection the result is 31*1+0 = 31; otherwise it follows the connection's
        // hash, which keeps it consistent with equals.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((connection == null) ? 0 : connection.hashCode());
        return result;
    }

    public final boolean isConnectedAndAuthenticated() {
        return isConnected() && connection.isAuthenticated();
    }

    /*
        Outgoing bus messages
     */

    @Subscribe public void sendDeliveredAcknowledgment(XmppAction.SendRecipientDelivered event) {

        // Skips sending, with a warning, when the connection is offline or unauthenticated, or
        // when the recipient's username is the local user's own.
        if (!isConnectedAndAuthenticated() || !isDeliveryStateRecipient(event.recipientJid.getBare())) {
            Logger.INSTANCE.warning("MessageDeliveryStatus", "Unable to send delivered acknowledgement " + event.messageId);
            return;
        }

        // The acknowledgement is addressed to the bare JID, so it is not pinned to one resource of
        // the peer.
        Message message = new Message(event.recipientJid.getBare());
        message.addExtension(new MessageReceiptDelivered(event.messageId));

        try {
            connection.sendStanza(message);
            Logger.INSTANCE.debug("MessageDeliveryStatus", "Sent received acknowledgement");
        } catch (SmackException.NotConnectedException e) {
            Logger.INSTANCE.warning("MessageDeliveryStatus", "Disconnected before sending delivery acknowledgement " + event.messageId);
        }
    }

    @Subscribe public void sendReadAcknowledgment(XmppAction.SendRecipientRead event) {

        // A null recipient, an offline or unauthenticated connection, or a recipient that is the
        // local user ends the call with a warning.
        if (!isConnectedAndAuthenticated() || event.recipientJid == null || !isDeliveryStateRecipient(event.recipientJid.getBare())) {
            Logger.INSTANCE.warning("MessageDeliveryStatus", "Unable to send read acknowledgement " + event.messageId);
            return;
        }

        Message message = new Message(event.recipientJid.getBare());
        message.addExtension(new MessageReceiptRead(event.messageId));

        // showReceipt sends the read receipt as a groupchat message instead of with the default
        // type.
        if (event.showReceipt) {
            message.setType(Message.Type.groupchat);
        }

        try {
            connection.sendStanza(message);
        } catch (SmackException.NotConnectedException e) {
            Logger.INSTANCE.warning("MessageDeliveryStatus", "Disconnected before sending read acknowledgement " + event.messageId);
        }
    }

    @Override
	public MessageDeliveryStatus initialize() {

        // Skips messages that already carry a receipts request or a read receipt in this
        // namespace, so those stanzas get no extra request.
        addInterceptor(outgoingInterceptor, new StanzaFilter() {
            @Override
			public boolean accept(Stanza packet) {

                return (packet instanceof Message)
                        && packet.getExtension("receipts", "http://elrefen.com/jabber") == null
                        && packet.getExtension("read", "http://elrefen.com/jabber") == null;
            }
        });

        // Receipts are applied in the order the server sent them (a sent receipt restamps the
        // message the delivered and read receipts after it name by that stamp).
        addSyncListener(incomingInterceptor, new StanzaFilter() {
            @Override
			public boolean accept(Stanza packet) {
                // Only non-error messages with at least one extension in this namespace reach the
                // incoming listener.
                return packet instanceof Message
                        && !((Message) packet).getType().equals(Message.Type.error)
                        && packet.getExtension("http://elrefen.com/jabber") != null;
            }
        });

        // These providers parse incoming elements into the receipt classes that the listener's
        // instanceof checks expect; without them those checks would not match.
        ProviderManager.addExtensionProvider("delivery-error", "http://elrefen.com/jabber", new MessageReceiptDeliveryError.Provider());
        ProviderManager.addExtensionProvider("delivered", "http://elrefen.com/jabber", new MessageReceiptDelivered.Provider());
        ProviderManager.addExtensionProvider("read", "http://elrefen.com/jabber", new MessageReceiptRead.Provider());
        ProviderManager.addExtensionProvider("sent", "http://elrefen.com/jabber", new MessageReceiptSent.Provider());
        ProviderManager.addExtensionProvider("receipts", "http://elrefen.com/jabber", new MessageReceiptRequest.Provider());

        return this;
    }

    public boolean isDeliveryStateRecipient(String recipient) {

        Logger.INSTANCE.debug("MessageDeliveryStatus", "isDeliveryStateRecipient " + JidParsingUtils.getUsername(recipient));
        // Compares the usernames taken from both JIDs; the result is true only when the local one
        // is non-null and differs from the recipient's, so acknowledgements never go to the local
        // account.
        String localUserId = JidParsingUtils.getUsername(connection.getUser());

        return localUserId != null && !localUserId.equals(JidParsingUtils.getUsername(recipient));
    }

    public void addDeliveryStateRecipient(String recipient) {

        Logger.INSTANCE.debug("MessageDeliveryStatus", "addDeliveryStateRecipient " + JidParsingUtils.getUsername(recipient));
        String localUserId = JidParsingUtils.getUsername(connection.getUser());

        // Applies the same self-exclusion rule before storing the sender's username.
        if (localUserId != null && !localUserId.equals(JidParsingUtils.getUsername(recipient))) {
            deliveryStateRecipients.add(JidParsingUtils.getUsername(recipient));
        }
    }

    public final void postReceiptEvent(Jid sender, Jid recipient, boolean isGroup, String messageId, String datestamp, byte status) {

        Logger.INSTANCE.debug("MessageDeliveryStatus", "Receipt SendMessage " + messageId + " new status " + status + " timestamp: " + datestamp + " longtimestamp : " + DateUtils.parseIsoToMillis(datestamp));

        // The group flag only selects the event's GROUP or INDIVIDUAL type; all other arguments
        // pass through unchanged.
        XmppEvent.MessageReceiptReceived.Type target = (isGroup) ? XmppEvent.MessageReceiptReceived.Type.GROUP : XmppEvent.MessageReceiptReceived.Type.INDIVIDUAL;
        bus.post(new XmppEvent.MessageReceiptReceived(sender, recipient, target, messageId, datestamp, status));
    }

    /**
     * Static because it uses no plugin state; it changes the outgoing stanza in place before it is
     * sent.
     */
    private static final class OutgoingMessageInterceptor implements StanzaListener {
        @Override
        public void processPacket(Stanza packet) {

            if (packet instanceof Message) {
                Message message = (Message) packet;

                // Bodiless stanzas, such as the delivered and read acknowledgements built above,
                // get no receipt request.
                if (message.getBody() == null) {
                    return;
                }

                // Group messages get the sent_only variant; a null type is treated as a one-to-one
                // message.
                if (message.getType() != null && message.getType().equals(Message.Type.groupchat)) {
                    message.addExtension(new MUCReceiptRequest());
                } else {
                    message.addExtension(new MessageReceiptRequest());
                }

                Logger.INSTANCE.debug("MessageDeliveryStatus", "Added delivery receipt request to outgoing message");
            }
        }
    }

    /**
     * An inner class because it calls back into the plugin to record recipients and post events.
     */
    private final class IncomingMessageInterceptor implements StanzaListener {
        @Override
        public void processPacket(Stanza packet) {

            // The cast relies on the listener filter admitting only Message stanzas.
            boolean isMultiuser = ((Message) packet).getType().equals(Message.Type.groupchat);
            List<ExtensionElement> extensions = packet.getExtensions();
            for (ExtensionElement extension : extensions) {

                // Extensions from other namespaces on the same message are ignored.
                if (!extension.getNamespace().equals("http://elrefen.com/jabber")) {
                    continue;
                }

                Logger.INSTANCE.debug("MessageDeliveryStatus", "Processing packet for delivery status " + extension.getElementName());

                //CONSULTAR jid de sender versus recipient
                Jid sendJid = new Jid(packet.getFrom());
                // Stays null when the stanza has no to address, and that null is passed on in the
                // event.
                Jid recipientJid = null;
                if (packet.getTo() != null) {
                    recipientJid = new Jid(packet.getTo());
                }

                // Status codes posted by this listener: 0 sent, 1 delivered, 2 read, -3 delivery
                // error.
                if (extension instanceof MessageReceiptRequest) {

                    // A receipt request records the sender as a peer that wants delivery states.
                    addDeliveryStateRecipient(packet.getFrom());

                } else if (extension instanceof MessageReceiptSent) {

                    // Each branch looks up its payload by element name, so when a message holds
                    // several elements of one kind, every pass uses the first of them.
                    MessageReceiptSent payload = (MessageReceiptSent) packet.getExtension("sent", "http://elrefen.com/jabber");
                    postReceiptEvent(sendJid, recipientJid, isMultiuser, payload.getId(), payload.getStamp(), (byte) 0);

                } else if (extension instanceof MessageReceiptDelivered) {

                    MessageReceipt payload = (MessageReceiptDelivered) packet.getExtension("delivered", "http://elrefen.com/jabber");
                    postReceiptEvent(sendJid, recipientJid, isMultiuser, payload.getStamp(), payload.getStamp(), (byte) 1);

                } else if (extension instanceof MessageReceiptRead) {

                    MessageReceipt payload = (MessageReceiptRead) packet.getExtension("read", "http://elrefen.com/jabber");
                    postReceiptEvent(sendJid, recipientJid, isMultiuser, payload.getStamp(), payload.getStamp(), (byte) 2);

                } else if (extension instanceof MessageReceiptDeliveryError) {

                    MessageReceipt payload = (MessageReceiptDeliveryError) packet.getExtension("delivery-error", "http://elrefen.com/jabber");
                    postReceiptEvent(sendJid, recipientJid, isMultiuser, payload.getStamp(), payload.getStamp(), (byte) -3);
                }
            }
        }
    }
}
