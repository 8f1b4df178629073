/*
 * Relays roster push IQs to the bus: initialize registers the plugin as a listener for stanzas of
 * the PushRoster class, and processPacket posts each one unchanged. The nested Provider reads a
 * query element in the elrefen:iq:roster namespace into a PushRoster by walking its item,
 * subscriptions and push_* child elements.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.bus.XmppBusQueue;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.log.Logger;

import java.io.IOException;

import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PushRosterPlugin extends XmppPlugin implements StanzaListener {

	public PushRosterPlugin(XMPPConnection connection, XmppBusQueue bus) {
		super(connection, bus);
		register();
	}

	@Override
	public PushRosterPlugin initialize() {
		// PacketTypeFilter matches by class, so only IQs that a provider has already turned into
		// PushRoster instances arrive here.
		addAsyncListener(this, new PacketTypeFilter(PushRoster.class));
		return this;
	}

	@Override
	public void processPacket(Stanza packet) {
		Logger.INSTANCE.debug("PushRosterPlugin", "processPacket()");
		bus.post(packet);
	}

	public static class PushRoster extends IQ {

		public enum Type {
			contact, friend
		};

		public PushRoster() {
			super("query", "elrefen:iq:roster");
		}

		@Override
		public IQChildElementXmlStringBuilder getIQChildElementBuilder(
				IQChildElementXmlStringBuilder xml) {

			// Only closes the query start tag, so the serialized query carries no children.
			xml.append(">");

			return xml;
		}

		public void addJid(Jid jid) {
		}

		public void setItemType(PushRoster.Type type) {
		}

		public void setAsOnline(boolean as_online) {
		}

		public void setPush1o1(boolean push1o1) {
		}

		public void setPushMuc(boolean pushMuc) {
		}

		public void setPushVoip(boolean pushVoip) {
		}

		public void setPushVoipW1(boolean pushVoipW1) {
		}
	}

	public static class Provider extends IQProvider<PushRoster> {

		@Override
		public PushRoster parse(XmlPullParser parser, int depth)
				throws IOException, XmlPullParserException {

			PushRoster rosterPush = new PushRoster();

			boolean done = false;
			// Parsing stops at the first closing item tag or at the end of the query element,
			// so only elements before it are read.
			while (!done) {
				int eventType = parser.next();
				if (eventType == XmlPullParser.START_TAG) {
					if (parser.getName().equals("item")) {
						Jid jid = new Jid(parser.getAttributeValue("", "jid"));
						rosterPush.addJid(jid);

						PushRoster.Type type = PushRoster.Type
								.valueOf(parser.getAttributeValue("", "type"));
						rosterPush.setItemType(type);
					} else if (parser.getName().equals("subscriptions")) {

						// Only the exact string true counts; a missing or differently cased
						// attribute gives false.
						boolean asOnline = "true".equals(parser
								.getAttributeValue("", "as_online"));
						rosterPush.setAsOnline(asOnline);
					} else if (parser.getName().equals("push_1o1")) {

						// The mere presence of a push_* element sets its flag; an absent element
						// leaves its setter uncalled.
						rosterPush.setPush1o1(true);
					} else if (parser.getName().equals("push_muc")) {

						rosterPush.setPushMuc(true);
					} else if (parser.getName().equals("push_voip")) {

						rosterPush.setPushVoip(true);
					} else if (parser.getName().equals("push_voipw1")) {

						rosterPush.setPushVoipW1(true);
					}

				} else if (eventType == XmlPullParser.END_TAG) {
					if (parser.getName().equals("item") || parser.getDepth() == depth) {
						done = true;
					}
				}
			}
			return rosterPush;
		}
	}
}
