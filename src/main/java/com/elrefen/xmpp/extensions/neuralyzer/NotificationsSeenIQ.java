package com.elrefen.xmpp.extensions.neuralyzer;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Tells the server (set) that the user has seen the notifications; the server pushes the same
 * query to the user's other sessions.
 */
public class NotificationsSeenIQ extends IQ {

    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "http://elrefen.com/jabber/notification";

    public NotificationsSeenIQ() {
        super(ELEMENT, NAMESPACE);
        setType(Type.set);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.setEmptyElement();
        return xml;
    }

    public static class Provider extends IQProvider<NotificationsSeenIQ> {
        @Override
        public NotificationsSeenIQ parse(XmlPullParser parser, int initialDepth)
                throws XmlPullParserException, IOException {
            // The query carries no content: skip to its end tag.
            while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
                // nothing to read
            }
            return new NotificationsSeenIQ();
        }
    }
}
