/*
 * Serves both sides of group creation. The constructors build a set IQ whose create-group child
 * carries a subject, a group type, an optional channel id and one user element per member. The
 * nested Provider turns the reply into an instance holding the returned room id and conversation
 * id. The request fields are final and fixed at construction, while roomId and conversationId are
 * filled in only through the setters.
 */
package com.elrefen.xmpp.muc.packet;

import com.elrefen.xmpp.data.GroupType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.jivesoftware.smack.util.PacketParserUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MUCRequestRoomId extends IQ {

    public String roomId;
    public String conversationId;

    public static class Provider extends IQProvider<MUCRequestRoomId> {
        @Override
        public MUCRequestRoomId parse(XmlPullParser parser, int initialDepth)
                throws IOException, SmackException, XmlPullParserException {

            MUCRequestRoomId response = new MUCRequestRoomId();

            boolean done = false;
            // Reads the attribute from the element the parser sits on when parse starts, before
            // any event is consumed; a missing attribute gives null.
            response.setConversationId(parser.getAttributeValue("",
                    "conversation-id"));

            while (!done) {
                int eventType = parser.next();
                // The first text event ends the loop, so only the leading text of the child
                // becomes the room id.
                if (eventType == XmlPullParser.TEXT) {
                    if (parser.getText() != null) {
                        response.setRoomId(parser.getText());
                        done = true;
                    }

                } else if (eventType == XmlPullParser.END_TAG) {
                    // Ends on the closing tag of the child element when no text arrived, leaving
                    // roomId null.
                    done = parser.getDepth() == initialDepth;
                } else if (eventType == XmlPullParser.START_TAG) {
                    if ("error".equals(parser.getName())) {
                        // An embedded error element is attached to the response, and the loop
                        // keeps going.
                        response.setError(PacketParserUtils.parseError(parser));
                    }
                }
            }

            return response;
        }
    }

    public final String subject;
    public final List<String> userIds;
    public final GroupType groupType;
    @Nullable
    public final String channelId;

    /**
     * Used by the Provider for a parsed reply: empty subject, no users, VANILLA type and no
     * channel.
     */
    public MUCRequestRoomId() {
        this("", Collections.emptyList(), GroupType.VANILLA, null);
    }

    public MUCRequestRoomId(String subject, List<String> userIds, GroupType groupType) {
        this(subject, userIds, groupType, null);
    }

    public MUCRequestRoomId(String subject, List<String> userIds, GroupType groupType, @Nullable String channelId) {
        super("create-group", "novum:group:creation");
        this.subject = subject;
        this.userIds = userIds;
        this.groupType = groupType;
        this.channelId = channelId;
        setType(Type.set);
        getStanzaId();
    }

    @Override
    public IQ.IQChildElementXmlStringBuilder getIQChildElementBuilder(IQ.IQChildElementXmlStringBuilder xml) {

        xml.attribute("subject", subject);
        xml.attribute("group-type", groupType.getGroupTypeValue());
        // channel-id is written only for CHANNEL groups with a non-null id; any other type drops
        // it even when one was given.
        if (groupType == GroupType.CHANNEL && channelId != null) {
            xml.attribute("channel-id", channelId);
        }
        // Closes the opening tag before the user elements; with userIds [a, b], two empty user
        // elements follow with user-id a and b, and an empty list leaves the child with no
        // content.
        xml.rightAngleBracket();

        for (String userId : userIds) {
            xml.halfOpenElement("user");
            xml.attribute("user-id", userId);
            xml.closeEmptyElement();
        }

        return xml;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }
}
