/*
 * Models the result IQ that lists conversations whose messages were deleted, in the
 * novum:xmpp:msg-delete-one-way namespace, with a list of conversation entries as its only
 * payload. The nested Provider builds an instance from an incoming conversations element by
 * collecting one entry per conversation child. getIQChildElementBuilder writes the same list back
 * out as empty conversation elements that carry attributes. Every instance built through the
 * constructor is marked as type result, which is the type DeleteMessagesPlugin filters on.
 */
package com.elrefen.xmpp.extensions.deletion;

import com.elrefen.xmpp.XmppEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeleteMessagesIQResponse extends IQ {

    /**
     * Stored as passed in, and getConversations returns this same list object.
     */
    public final List<XmppEvent.DeletedMessages.Conversation> conversations;

    public DeleteMessagesIQResponse(List<XmppEvent.DeletedMessages.Conversation> conversations) {
        super("conversations", "novum:xmpp:msg-delete-one-way");
        this.conversations = conversations;

        this.setType(IQ.Type.result);
    }

    public List<XmppEvent.DeletedMessages.Conversation> getConversations() {
        return conversations;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening conversations tag so the children go inside it; each entry becomes a
        // self-closing conversation element with conversationJid, lastEditionTimestamp and
        // shouldInvalidateCache attributes.
        xml.rightAngleBracket();
        for (XmppEvent.DeletedMessages.Conversation conv : conversations) {
            xml.halfOpenElement("conversation");
            xml.attribute("conversationJid", conv.conversationId);
            xml.attribute("lastEditionTimestamp", conv.lastEditionTimestamp);
            // Written as true or false, which Provider.parse reads back with Boolean.parseBoolean.
            xml.attribute("shouldInvalidateCache", String.valueOf(conv.shouldInvalidateCache));
            xml.closeEmptyElement();
        }
        return xml;
    }

    public static class Provider extends IQProvider<DeleteMessagesIQResponse> {

        @Override
        public DeleteMessagesIQResponse parse(XmlPullParser parser, int depth) throws IOException, XmlPullParserException {
            // Reads forward until the end tag named conversations, so entries keep document order;
            // a conversations element with no conversation children yields an empty list.
            List<XmppEvent.DeletedMessages.Conversation> conversations = new ArrayList<>();
            boolean isEnd = false;

            while (!isEnd) {
                int eventType = parser.next();

                if (eventType == XmlPullParser.START_TAG) {
                    if ("conversation".equals(parser.getName())) {
                        String conversationJid = parser.getAttributeValue(null, "conversationJid");
                        String timestamp = parser.getAttributeValue(null, "lastEditionTimestamp");
                        String shouldInvalidateCacheAttribute = parser.getAttributeValue(null, "shouldInvalidateCache");
                        // Only the exact value groupchat marks a group conversation, and a missing
                        // or different type gives false. A missing conversationJid or
                        // lastEditionTimestamp comes through as null, and a missing or non-true
                        // shouldInvalidateCache gives false.
                        String typeAttribute = parser.getAttributeValue(null, "type");

                        boolean isGroupConv = "groupchat".equals(typeAttribute);

                        conversations.add(new XmppEvent.DeletedMessages.Conversation(conversationJid,
                            isGroupConv, timestamp, Boolean.parseBoolean(shouldInvalidateCacheAttribute)));
                    }
                } else if (eventType == XmlPullParser.END_TAG) {
                    if ("conversations".equals(parser.getName())) {
                        isEnd = true;
                    }
                }
            }

            return new DeleteMessagesIQResponse(conversations);
        }
    }
}
