package com.elrefen.xmpp.extensions.deletion;

import com.elrefen.xmpp.XmppAction;

import org.jivesoftware.smack.packet.IQ;

/**
 * IQ set asking the server to delete messages one way: a "conversations" child element in the
 * msg-delete-one-way namespace with one "conversation" per batch, each listing its messages. It goes
 * out under the request's id, which the server's DeleteMessagesIQResponse comes back under.
 */
public class DeleteMessagesIQRequest extends IQ {

    public final XmppAction.DeleteMessages action;

    public DeleteMessagesIQRequest(XmppAction.DeleteMessages action) {
        super("conversations", "novum:xmpp:msg-delete-one-way");
        this.action = action;
        setType(IQ.Type.set);
        // The action's userId holds the request id the chat stored the request under.
        setStanzaId(action.userId);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        xml.rightAngleBracket();
        for (XmppAction.DeleteMessages.ConversationMessages conv : action.conversations) {
            xml.halfOpenElement("conversation");
            xml.attribute("conversationJid", conv.conversationId);
            // conversationName carries the conversation's last edition timestamp.
            xml.attribute("lastEditionTimestamp", conv.conversationName);
            xml.rightAngleBracket();
            for (XmppAction.DeleteMessages.Message message : conv.messages) {
                // messageId, body and author carry the message's timestamp, author id and author type.
                xml.halfOpenElement("message");
                xml.attribute("timestamp", message.messageId);
                xml.attribute("authorId", message.body);
                xml.attribute("authorType", message.author);
                xml.closeEmptyElement();
            }
            xml.closeElement("conversation");
        }
        return xml;
    }
}
