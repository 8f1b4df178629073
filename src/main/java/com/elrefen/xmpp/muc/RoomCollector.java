/*
 * Sends one stanza and waits, up to the connection's reply timeout, for the first stanza carrying
 * the same stanza id, returning it cast to T. The result is null when the connection is closed,
 * when no reply arrives in time or when sending fails.
 */
package com.elrefen.xmpp.muc;

import com.elrefen.xmpp.log.Logger;

import org.jivesoftware.smack.PacketCollector;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.StanzaFilter;
import org.jivesoftware.smack.packet.Stanza;

public class RoomCollector<T extends Stanza> {

	public final XMPPConnection connection;
	public final Stanza stanza;
	public final StanzaFilter filter;

	public RoomCollector(Stanza stanza, XMPPConnection connection) {
		// Matches replies by stanza id alone, so a stanza of any type with that id ends the wait.
		this(new StanzaFilter() {
			@Override
			public boolean accept(Stanza packet) {
				return packet.getStanzaId() != null && packet.getStanzaId().equals(stanza.getStanzaId());
			}
		}, stanza, connection);
	}

	private RoomCollector(StanzaFilter filter, Stanza stanza, XMPPConnection connection) {
		this.stanza = stanza;
		this.stanza.getStanzaId();
		this.filter = filter;
		this.connection = connection;
	}

	@SuppressWarnings({ "unchecked" })
	public T sendAndReceive() {
		T result = null;
		if (connection != null && connection.isConnected()) {
			// The collector is created before sending so a fast reply is not lost, and cancel in
			// finally releases it on every path.
			PacketCollector collector = connection.createPacketCollector(filter);
			try {
				connection.sendStanza(stanza);
				// Unchecked cast: a reply of another Stanza type fails with ClassCastException
				// only where the caller assigns it.
				result = (T) collector.nextResult(connection.getPacketReplyTimeout());
			} catch (IllegalStateException | SmackException.NotConnectedException ex) {
				String message = "Collector failed sending packet and receiving result. Connection = " + connection
						+ " connection is connected? " + connection.isConnected();
				Logger.instance.log("RoomCollector", message);
			} finally {
				if (collector != null) {
					collector.cancel();
				}
			}
		}
		return result;
	}

}
