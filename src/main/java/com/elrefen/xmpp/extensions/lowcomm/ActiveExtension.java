/*
 * Builds an outgoing active element by hand; this class has no parser.
 */
package com.elrefen.xmpp.extensions.lowcomm;

import org.jivesoftware.smack.packet.ExtensionElement;

public class ActiveExtension implements ExtensionElement {
    public boolean active;
    public ActiveExtension(boolean active) {
        this.active = active;
    }

    @Override
    public String toXML() {
        // When active is true the output is <active name='deny_all_presin_and_roster_iq' />,
        // otherwise <active />, and no xmlns is written. The field is public and read on each
        // call, so changing it after construction changes the output.
        StringBuilder stringBuilder = new StringBuilder("<active");

        if (active) {
            stringBuilder.append(" name='deny_all_presin_and_roster_iq'" );
        }
        stringBuilder.append(" />");
        return stringBuilder.toString();
    }

    @Override
    public String getElementName() {
        return "active";
    }

    @Override
    public String getNamespace() {
        return "";
    }
}
