package com.elrefen.xmpp.muc.packet;

import org.jivesoftware.smack.packet.ExtensionElement;

/**
 * Receipt request used for groupchat messages; its name and namespace match what the outgoing
 * interceptor filter checks, so tagged messages are not tagged again.
 */
public class MUCReceiptRequest implements ExtensionElement {

    @Override
    public String toXML() {

        StringBuilder sb = new StringBuilder();

        sb.append("<").append(getElementName());
        sb.append(" xmlns=\"").append(getNamespace()).append("\" sent_only='true' />");

        return sb.toString();
    }

    @Override
    public String getElementName() {
        return "receipts";
    }

    @Override
    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

}
