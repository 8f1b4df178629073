/*
 * Read receipt in the shared custom namespace. It can be built with a stamp, or built empty and
 * then filled by its provider through readStamp.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class represents the xml extension used for 'read' receipts.
 */
public class MessageReceiptRead extends MessageReceipt {

    public MessageReceiptRead() {
    }

    public MessageReceiptRead(final String stamp) {
        this.stamp = stamp;
    }

    @Override
    public String getElementName() {
        return "read";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<MessageReceiptRead> {

    	@Override
    	public MessageReceiptRead parse(XmlPullParser parser, int initialDepth) {
    		MessageReceiptRead messageReceipt = new MessageReceiptRead();
    		// readStamp returns its argument unchanged in identity, so the cast back to
    		// MessageReceiptRead holds.
    		messageReceipt = (MessageReceiptRead) MessageReceiptRead.readStamp(messageReceipt, parser);
    		return messageReceipt;
    	}
    }
}
