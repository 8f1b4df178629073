/*
 * Delivery-error receipt in the shared custom namespace. It has only the default constructor, so
 * its stamp starts empty until the provider fills it through readStamp.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class represents the xml extension used for 'delivery-error' receipts.
 */
public class MessageReceiptDeliveryError extends MessageReceipt {

    @Override
    public String getElementName() {
        return "delivery-error";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<MessageReceiptDeliveryError> {

    	@Override
    	public MessageReceiptDeliveryError parse(XmlPullParser parser, int initialDepth) {
    		MessageReceiptDeliveryError messageReceipt = new MessageReceiptDeliveryError();
    		// The cast holds because readStamp returns the same object it was passed.
    		messageReceipt = (MessageReceiptDeliveryError) MessageReceiptDeliveryError.readStamp(messageReceipt, parser);
    		return messageReceipt;
    	}
    }
}
