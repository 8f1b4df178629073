/*
 * Receipt request element with no state of its own, so toXML always writes the same empty
 * self-closing element. The provider creates a fresh instance and looks at the read_only and
 * sent_only attributes of the element being parsed.
 */
package com.elrefen.xmpp.extensions;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.ExtensionElementProvider;
import org.xmlpull.v1.XmlPullParser;

/**
 * This class represents the xml extension used for 'request' receipts.
 */
public class MessageReceiptRequest implements ExtensionElement {

    public MessageReceiptRequest() {
    }

    @Override
    public String toXML() {
        final StringBuilder builder = new StringBuilder();
        builder.append("<");
        builder.append(getElementName());
        builder.append(" xmlns=\"");
        builder.append(getNamespace());
        builder.append("\" />");
        return builder.toString();
    }

    public void setSentOnly(final boolean sentOnly) {
    }

    public void setReadOnly(final boolean readOnly) {
    }

    @Override
    public String getElementName() {
        return "receipts";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

    public static class Provider extends ExtensionElementProvider<MessageReceiptRequest> {

    	@Override
    	public MessageReceiptRequest parse(XmlPullParser parser, int initialDepth) {
    		String sentOnly;
    		String readOnly;
    		MessageReceiptRequest messageReceipt = new MessageReceiptRequest();
    		readOnly = parser.getAttributeValue("", "read_only");
    		sentOnly = parser.getAttributeValue("", "sent_only");
    		// read_only takes precedence: sent_only is looked at only when read_only is missing or
    		// empty. The comparison with "true" ignores case, and any other non-empty text counts
    		// as false.
    		if ((readOnly != null) && (!readOnly.equals(""))) {
    			messageReceipt.setReadOnly(readOnly.equalsIgnoreCase("true"));
    		}
    		else if ((sentOnly != null) && (!sentOnly.equals(""))) {
    			messageReceipt.setSentOnly(sentOnly.equalsIgnoreCase("true"));
    		}
    		return messageReceipt;
    	}
    }
}
