/*
 * Represents an info element in the novum:group:info namespace, carrying an optional
 * conversation-id attribute and an optional status child with a read-only flag. The constructor is
 * private, so Provider.parse is the only way to create an instance. The getters wrap the nullable
 * fields in Optional so callers test for presence instead of null.
 */
package com.elrefen.xmpp.extensions.info;

import com.annimon.stream.Optional;

import java.io.IOException;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InfoExtension implements ExtensionElement {
    public final Status status;
    public final String conversationId;

    private InfoExtension(String conversationId, Status status) {
        this.status = status;
        this.conversationId = conversationId;
    }

    public Optional<String> getConversationId() {
        return Optional.ofNullable(conversationId);
    }

    public Optional<Status> getStatus() {
        return Optional.ofNullable(status);
    }

    @Override
    public String getElementName() {
        return "info";
    }

    @Override
    public String getNamespace() {
        return "novum:group:info";
    }

    @Override
    public CharSequence toXML() {
        return "";
    }

    public static class Provider extends ExtensionElementProvider<InfoExtension> {
        @Override
        public InfoExtension parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {

            // Read before the loop moves the parser, while it still sits on the info start tag
            // that owns this attribute; a missing attribute leaves conversationId null.
            final String conversationId =
                parser.getAttributeValue("", "conversation-id");
            boolean isEnd = false;
            Status status = null;
            while (!isEnd) {
                int eventType = parser.next();
                if (eventType == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("status")) {
                        // Boolean.parseBoolean gives true only for true in any letter case, and a
                        // missing read-only attribute or any other value gives false. If several
                        // status children appear, the last one wins.
                        final String readOnlyValue =
                            parser.getAttributeValue(null, "read-only");
                        status = new Status(Boolean.parseBoolean(readOnlyValue));
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    // Ends at the info end tag; if no status child was seen, status stays null and
                    // getStatus returns an empty Optional.
                    if (parser.getName().equals("info")) {
                        isEnd = true;
                    }
                }
            }
            return new InfoExtension(conversationId, status);
        }
    }

    public static class Status {
        public final boolean readOnly;

        public Status(boolean readOnly) {
            this.readOnly = readOnly;
        }

        public boolean isReadOnly() {
            return readOnly;
        }

    }
}
