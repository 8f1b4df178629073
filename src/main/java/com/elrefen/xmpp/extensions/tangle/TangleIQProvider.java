/*
 * Reads the call-id attribute, then joins the text up to the tangle element's own end tag into the
 * payload.
 */
package com.elrefen.xmpp.extensions.tangle;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Parses the tangle element of a signaling IQ into a TangleIQ.
 */
public class TangleIQProvider extends IQProvider<TangleIQ> {

    @Inject
    public TangleIQProvider() {
    }

    @Override
    public TangleIQ parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        // Read before next(), while the parser is still on the start tag; a missing attribute
        // gives null.
        final String callId = parser.getAttributeValue("", "call-id");
        final StringBuilder payload = new StringBuilder();
        int event = parser.next();
        // The depth check ends at the tangle end tag, so text inside nested elements is also
        // appended. With no text at all, the payload is "".
        while (!(event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            if (event == XmlPullParser.TEXT) {
                payload.append(parser.getText());
            }
            event = parser.next();
        }
        return new TangleIQ(callId, payload.toString());
    }
}
