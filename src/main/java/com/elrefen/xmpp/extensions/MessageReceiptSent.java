/*
 * Sent receipt that also carries an id. The provider builds it from the element's id attribute and
 * then fills the stamp through readStamp.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class represents the xml extension used for 'sent' receipts.
 */
public class MessageReceiptSent extends MessageReceipt {

    public String id;

    public MessageReceiptSent(final String id) {
        this.id = "";
        this.id = id;
    }

    /**
     * toXML is inherited from MessageReceipt, which writes only the stamp, so this id is not part
     * of the serialized element.
     */
    public String getId() {
        return id;
    }

    @Override
    public String getElementName() {
        return "sent";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<MessageReceiptSent> {
    	@Override
    	public MessageReceiptSent parse(XmlPullParser parser, int initialDepth) {
    		// A missing id attribute leaves id null.
    		MessageReceiptSent messageReceipt = new MessageReceiptSent(parser.getAttributeValue("", "id"));
    		messageReceipt = (MessageReceiptSent) MessageReceiptSent.readStamp(messageReceipt, parser);
    		return messageReceipt;
    	}
    }
}
