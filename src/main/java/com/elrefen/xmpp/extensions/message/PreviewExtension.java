/*
 * Carries a preview string nested as <preview><type>text</type></preview> in the
 * novum:message:author-preview namespace. toXML writes that shape, and the nested Provider walks
 * the element to pull out the text of the type child.
 */
package com.elrefen.xmpp.extensions.message;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PreviewExtension implements ExtensionElement {
    public final String preview;

    public PreviewExtension(String preview) {
        this.preview = preview;
    }

    public String getPreview() {
        return preview;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.rightAngleBracket();
        // The text goes in a type child, not directly inside preview, so Provider looks for type
        // rather than calling nextText on preview.
        buf.openElement("type");
        buf.escape(this.preview);
        buf.closeElement("type");
        buf.closeElement("preview");

        return buf;
    }

    public String getElementName() {
        return "preview";
    }

    @Override
    public String getNamespace() {
        return "novum:message:author-preview";
    }

    public static class Provider extends ExtensionElementProvider<PreviewExtension> {

        @Override
        public PreviewExtension parse(XmlPullParser xpp, int initialDepth) throws IOException, XmlPullParserException {
            boolean isEnd = false;
            // Stays null if no type child is present; if several appear, the last one wins.
            String preview = null;

            // Starts from the current event, which is the preview start tag, instead of calling
            // next first. The loop advances only while not done, so the parser ends on the preview
            // end tag. For <preview><type>hi</type></preview>, nextText yields hi, and the
            // following next reaches </preview> and ends the loop.
            int eventType = xpp.getEventType();
            while (!isEnd) {
                if (eventType == XmlPullParser.START_TAG) {
                    switch (xpp.getName()) {
                        case "type":
                            preview = xpp.nextText();
                            break;
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if (xpp.getName().equals("preview")) {
                        isEnd = true;
                    }
                }

                if (!isEnd) {
                    eventType = xpp.next();
                }
            }

            return new PreviewExtension(preview);
        }
    }
}
