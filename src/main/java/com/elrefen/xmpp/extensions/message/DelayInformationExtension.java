/*
 * Carries a timestamp string in the stamp attribute of an empty delay element in the
 * urn:xmpp:delay namespace; the value is kept as raw text and is never parsed into a date.
 */
package com.elrefen.xmpp.extensions.message;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;

public class DelayInformationExtension implements ExtensionElement {
    public final String stamp;

    public DelayInformationExtension(String stamp) {
        this.stamp = stamp;
    }

    public String getStamp() {
        return stamp;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.attribute("stamp", stamp);
        buf.closeEmptyElement();

        return buf;
    }

    public String getElementName() {
        return "delay";
    }

    @Override
    public String getNamespace() {
        return "urn:xmpp:delay";
    }

    public static class Provider extends ExtensionElementProvider<DelayInformationExtension> {
        @Override
        public DelayInformationExtension parse(XmlPullParser xpp, int initialDepth) {
            // Reads the attribute from the start tag the parser is already on and does not advance
            // the parser; a delay element without a stamp attribute gives a null stamp.
            String stamp = xpp.getAttributeValue("", "stamp");
            return new DelayInformationExtension(stamp);
        }
    }
}
