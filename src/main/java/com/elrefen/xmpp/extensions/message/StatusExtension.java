package com.elrefen.xmpp.extensions.message;

import com.elrefen.xmpp.XmppEvent;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class StatusExtension implements ExtensionElement {
    public final String status;
    public StatusExtension(String status) {
        this.status = status;
    }

    public XmppEvent.MessageReceived.Status getStatus() {
        // Matching ignores case, so OK, ok and Ok all give OK; any other text, an empty string or
        // null falls through to NOTHING.
        XmppEvent.MessageReceived.Status result = XmppEvent.MessageReceived.Status.NOTHING;

        if ("ok".equalsIgnoreCase(status)) {
            result = XmppEvent.MessageReceived.Status.OK;
        } else if ("error".equalsIgnoreCase(status)) {
            result = XmppEvent.MessageReceived.Status.ERROR;
        }

        return result;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.rightAngleBracket();
        buf.escape(this.status);
        buf.closeElement(this);

        return buf;
    }

    public String getElementName() {
        return "status";
    }

    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }


    public static class Provider extends ExtensionElementProvider<StatusExtension> {

        public Provider() {

        }

        public StatusExtension parse(XmlPullParser xpp, int initialDepth) throws IOException, XmlPullParserException {

            // Read with nextText, which leaves the parser on the status end tag. The text is not
            // trimmed, so ok with surrounding spaces maps to NOTHING in getStatus.
            String status = xpp.nextText();

            return new StatusExtension(status);
        }
    }
}
