/*
 * Base for receipt extensions that carry an optional stamp attribute. Each subclass supplies its
 * element name and namespace, and its provider calls readStamp to fill the stamp from the element
 * the parser is on. toXML writes one self-closing element and includes stamp only when it is
 * non-empty.
 */
package com.elrefen.xmpp.extensions;

import com.elrefen.xmpp.log.Logger;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.xmlpull.v1.XmlPullParser;

/**
 * This is the top-level class of the xml extensions used in the new delivery status messaging.
 */
public abstract class MessageReceipt implements ExtensionElement {

    public String stamp;

    public MessageReceipt() {
        this.stamp = "";
    }

    /**
     * A missing stamp attribute becomes an empty string. Any exception is logged and the receipt
     * is returned as it was, so parsing goes on. The same instance that was passed in is returned,
     * which is why subclass providers can cast the result back to their own type.
     */
    public static MessageReceipt readStamp(MessageReceipt messageReceipt, final XmlPullParser parser) {
        try {
            final String stamp = parser.getAttributeValue("", "stamp");
            messageReceipt.setStamp(stamp != null ? stamp : "");
        } catch (Exception e) {
            final String message = e.getMessage();
            Logger.INSTANCE.log("MessageReceipt", message, e);
        }
        return messageReceipt;
    }

    @Override
    public String toXML() {
        final StringBuilder builder = new StringBuilder();
        builder.append("<");
        builder.append(this.getElementName());
        builder.append(" xmlns='");
        builder.append(this.getNamespace());
        builder.append("' ");
        if (!getStamp().equals("")) {
            builder.append("stamp");
            builder.append("='");
            builder.append(this.getStamp());
            builder.append("'");
        }
        builder.append(" />");
        return builder.toString();
    }

    public String getStamp() {
        return this.stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public static enum Names {
        sent, delivered, read, deliveryerror
    }
}
