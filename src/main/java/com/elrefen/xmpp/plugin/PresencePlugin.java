/*
 * Turns plain user presences into PresenceReceived events on the bus and keeps group room traffic
 * out. initialize installs a listener whose filter drops presences that carry the muc#user
 * extension or come from a username that mucRoom knows as a room. It also registers the parser for
 * the novum:group:info extension. processPacket then handles each accepted presence by its type.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.info.InfoExtension;
import com.elrefen.xmpp.log.Logger;
import com.elrefen.xmpp.muc.ElrefenMUC;
import com.elrefen.xmpp.util.JidParsingUtils;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.ProviderManager;

public class PresencePlugin extends XmppPlugin implements StanzaListener {

	public ElrefenMUC mucRoom;

	public PresencePlugin(XMPPConnection connection, XmppBusQueue bus, ElrefenMUC mucRoom) {
		super(connection, bus);
		this.mucRoom = mucRoom;
		register();
	}

	@Override
	public PresencePlugin initialize() {
		addAsyncListener(this, new StanzaFilter() {
			@Override
			public boolean accept(Stanza packet) {
				// The filter reads the mucRoom field on every stanza, so replacing that field
				// changes which senders count as rooms.
				return (packet instanceof Presence)
						&& packet.getExtension("http://jabber.org/protocol/muc#user") == null
                        && !mucRoom.containsRoom(JidParsingUtils.getUsername(packet.getFrom()));
			}
		});

		ProviderManager.addExtensionProvider("info", "novum:group:info", new InfoExtension.Provider());

		return this;
	}

	@Override
	public void processPacket(Stanza packet) {
		Logger.INSTANCE.debug("PresencePlugin", "processPacket()");
		Presence presence = (Presence) packet;

		if (presence.getType().equals(Presence.Type.error)) {
			// TODO: Manage errors
			return;
		} else if (presence.getType().equals(Presence.Type.available) || presence.getType().equals(Presence.Type.unavailable)) {

			// Posts the sender JID, whether the presence is available, whether its mode is away,
			// and its priority; an unavailable presence posts false for availability.
			bus.post(new XmppEvent.PresenceReceived(
							new Jid(presence.getFrom()),
							Presence.Type.available.equals(presence.getType()),
							Presence.Mode.away.equals(presence.getMode()),
							presence.getPriority()
					)
			);

		} else {
			// Subscription types and any other type land here and are only logged.
			Logger.INSTANCE.warning("PresencePlugin", "Received a presence of invalid type " + presence);
		}

	}

}
