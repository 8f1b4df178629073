package com.elrefen.xmpp.extensions.error;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ErrorReasonExtension implements ExtensionElement {

    public final int random;
    public final int window;

    public ErrorReasonExtension(int random, int window) {
        this.random = random;
        this.window = window;
    }

    public int getRandom() {
        return random;
    }

    public int getWindow() {
        return window;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.element("random", String.valueOf(random));
        buf.element("window", String.valueOf(window));
        buf.closeElement(this);

        return buf;
    }

    public String getElementName() {
        return "reason";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<ErrorReasonExtension> {

        @Override
        public ErrorReasonExtension parse(XmlPullParser xpp, int initialDepth) throws IOException, XmlPullParserException {
            boolean isEnd = false;
            // A child that never appears leaves its value at 0, so a value of 0 cannot be told
            // apart from an absent element.
            int random = 0;
            int window = 0;

            while (!isEnd) {
                int eventType = xpp.next();
                if (eventType == XmlPullParser.START_TAG) {
                    if (xpp.getName().equals("random")) {
                        // Integer.parseInt throws NumberFormatException on text that is not a
                        // decimal int, such as an empty element or 1.5, and nothing here catches
                        // it.
                        random = Integer.parseInt(xpp.nextText());
                    } else if (xpp.getName().equals("window")) {
                        window = Integer.parseInt(xpp.nextText());
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Stops at the first end tag named reason, so the end tags of the random and
                    // window children do not end the loop; any other children are skipped.
                    if (xpp.getName().equals("reason")) {
                        isEnd = true;
                    }
                }
            }

            return new ErrorReasonExtension(random, window);
        }
    }
}
