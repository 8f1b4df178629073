package com.elrefen.xmpp.muc.packet;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class OpenLevel implements ExtensionElement {

	public int level;

	public OpenLevel(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	@Override
	public String getElementName() {
		return "open_level";
	}

	@Override
	public String getNamespace() {
		return "http://jabber.elrefen.com";
	}

	@Override
	public String toXML() {
		return null;
	}

	public static class Provider extends ExtensionElementProvider<OpenLevel> {

		@Override
		public OpenLevel parse(XmlPullParser parser, int initialDepth)
				throws IOException, XmlPullParserException {
			String text = parser.nextText();
			// Text such as 3 gives level 3; empty or non-numeric text makes parseInt throw
			// NumberFormatException, which parse does not catch.
			int level = Integer.parseInt(text);
			return new OpenLevel(level);
		}
	}
}
