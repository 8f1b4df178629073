package com.elrefen.xmpp.muc.packet;

import com.elrefen.xmpp.log.Logger;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

public class Avatar implements ExtensionElement {

	public String data = "";

	public Avatar(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	@Override
	public String toXML() {
		StringBuilder sb = new StringBuilder();
		sb.append("<").append(getElementName());
		sb.append(" xmlns=\"").append(getNamespace()).append("\" >");
		// The data string is appended as it is, between the opening and closing tags.
		sb.append(getData());
		sb.append("</").append(getElementName()).append(">");
		return sb.toString();
	}

	@Override
	public String getElementName() {
		return "avatar";
	}

	@Override
	public String getNamespace() {
		return "http://jabber.elrefen.com";
	}

	public static class Provider extends ExtensionElementProvider<Avatar> {
		@Override
		public Avatar parse(XmlPullParser parser, int initialDepth) {
			// Starts with empty data, so a parse failure still yields an element; any exception
			// from nextText is logged at debug level and swallowed.
			Avatar item = new Avatar("");
			try {
				item.setData(parser.nextText());
			} catch (Exception e) {
				Logger.INSTANCE.debug("Avatar.Provider", e.getMessage(), e);
			}
			return item;
		}
	}
}
