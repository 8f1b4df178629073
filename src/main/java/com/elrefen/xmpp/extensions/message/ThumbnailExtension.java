package com.elrefen.xmpp.extensions.message;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ThumbnailExtension implements ExtensionElement {
    public final String thumbnail;
    public ThumbnailExtension(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.rightAngleBracket();
        // Escaping keeps characters such as < and & from breaking the element, and nextText in the
        // Provider reverses it on the way in.
        buf.escape(this.thumbnail);
        buf.closeElement(this);

        return buf;
    }

    public String getElementName() {
        return "thumbnail";
    }

    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }


    public static class Provider extends ExtensionElementProvider<ThumbnailExtension> {

        public Provider() {

        }

        public ThumbnailExtension parse(XmlPullParser xpp, int initialDepth)
            throws IOException, XmlPullParserException {

            // nextText returns the full text of the thumbnail element and leaves the parser on its
            // end tag; an empty element gives an empty string.
            String thumbnail = xpp.nextText();

            return new ThumbnailExtension(thumbnail);
        }

    }
}
