/*
 * Builds a set-type IQ whose remove child lives in the archive namespace. The child names the peer
 * in a with attribute and adds type="groupchat" when groupChat is true.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.packet.IQ;

/**
 * This class represents the IQ message used to remove the server-side chat archive.
 */
public class ChatHistoryRemove extends IQ {

    public String with;
    public boolean groupChat;
    
    public ChatHistoryRemove(final String with, final boolean groupChat) {
        super("remove", "urn:xmpp:archive");
        this.with = "";
        this.groupChat = false;
        setType(IQ.Type.set);
        this.with = with;
        this.groupChat = groupChat;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder buf) {
        if (groupChat) {
            buf.attribute("type", "groupchat");
        }
        buf.attribute("with", with);
        // Closes the child's start tag; the element has no content of its own, so nothing is
        // written between this and the closing tag.
        buf.rightAngleBracket();
        return buf;
    }

}
