/*
 * Serializes the client's capabilities into one extension element, built as a raw string. Four
 * empty capability elements are always written. ccare and muc_as_chat_events are added only when
 * their flags in the supplied CapabilitiesConfig are true.
 */
package com.elrefen.xmpp.extensions;

import com.elrefen.xmpp.config.CapabilitiesConfig;

import org.jivesoftware.smack.packet.ExtensionElement;

/**
 * Custom extension used to advertise the client's capabilities.
 */
public class ElrefenCapabilitiesExtension implements ExtensionElement {

    /**
     * The config is read each time toXML runs, not copied here, so later changes to its flags
     * appear in the next serialization; a null config throws inside toXML.
     */
    public final CapabilitiesConfig capabilities;

    public ElrefenCapabilitiesExtension(final CapabilitiesConfig capabilitiesConfig) {
        this.capabilities = capabilitiesConfig;
    }

    public String toXML() {
        final StringBuilder builder = new StringBuilder();
        builder.append("<").append(getElementName());
        builder.append(" xmlns=\"").append(getNamespace()).append("\"");
        builder.append(">");
        builder.append("<capabilities>");
        builder.append("<mobile/>");
        builder.append("<receipts/>");
        builder.append("<").append("presenceless").append("/>");
        builder.append("<").append("channel").append("/>");


        // With both flags true, <ccare/> and then <muc_as_chat_events/> follow <channel/> in that
        // order; with both false, the capabilities element ends right after <channel/>.
        if (capabilities.supportsCustomerCare) {
            builder.append("<").append("ccare").append("/>");
        }

        if (capabilities.supportMucAsChatEvents) {
            builder.append("<").append("muc_as_chat_events").append("/>");
        }

        builder.append("</capabilities>");
        builder.append("</").append(getElementName()).append(">");

        return builder.toString();
    }

    public String getElementName() {
        return "tuentidata";
    }

    public String getNamespace() {
        return "http://elrefen.com/jabber";
    }

}
