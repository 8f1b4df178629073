/*
 * Delivered receipt in the shared custom namespace. Its provider creates an empty instance and
 * fills the stamp from the parsed element through readStamp.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class represents the xml extension used for 'delivered' receipts.
 */
public class MessageReceiptDelivered extends MessageReceipt {

    public MessageReceiptDelivered() {
    }

    public MessageReceiptDelivered(final String stamp) {
        this.stamp = stamp;
    }

    @Override
    public String getElementName() {
        return "delivered";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<MessageReceipt> {

        @Override
        public MessageReceipt parse(XmlPullParser parser, int initialDepth) {
            MessageReceiptDelivered messageReceipt = new MessageReceiptDelivered();
            // The cast holds because readStamp returns the very instance it was given.
            messageReceipt = (MessageReceiptDelivered) MessageReceiptDelivered.readStamp(messageReceipt, parser);
            return messageReceipt;
        }

    }
}
