/*
 * Empty ping IQ in the urn:xmpp:ping namespace. Its provider moves the parser on to the next tag
 * and returns a new Ping.
 */
package com.elrefen.xmpp.extensions;

import java.io.IOException;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class Ping extends IQ {
	private static final String NAMESPACE = "urn:xmpp:ping";
	public Ping() {
		super("ping", NAMESPACE);
		getStanzaId();
	}
	@Override
	public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
		// A ping has no child content, so closing the start tag is all that is written.
		buf.rightAngleBracket();
		return buf;
	}
	
	public static class PingProvider extends IQProvider<Ping> {

		@Override
		public Ping parse(final XmlPullParser parser, final int initialDepth) throws IOException,
				XmlPullParserException {
			/* Go to the next element */
			parser.nextTag();
			
			// Nothing from the parsed element is copied into the new Ping.
			return new Ping();
		}
	}
}
