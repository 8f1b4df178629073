package com.elrefen.xmpp.extensions.message;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class RichBodyExtension implements ExtensionElement {

    public final String body;

    public RichBodyExtension(String body) {
        this.body = body;
    }


    public String getBody() {
        return body;
    }

    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.prelude(this);
        buf.rightAngleBracket();
        // Escaping sends markup in the body as text, so <b> becomes &lt;b&gt; instead of a child
        // element that nextText would reject.
        buf.escape(this.body);
        buf.closeElement(this);

        return buf;
    }

    public String getElementName() {
        return "rbody";
    }

    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }


    public static class Provider extends ExtensionElementProvider<RichBodyExtension> {

        public Provider() {

        }

        public RichBodyExtension parse(XmlPullParser xpp, int initialDepth) throws IOException, XmlPullParserException {

            // nextText takes the text up to the rbody end tag and leaves the parser there; nested
            // elements inside rbody make it throw XmlPullParserException.
            String rBody = xpp.nextText();

            return new RichBodyExtension(rBody);
        }
    }

}
