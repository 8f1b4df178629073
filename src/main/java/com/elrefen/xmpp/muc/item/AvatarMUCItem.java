/*
 * A MUC item that carries an avatar id and a silent flag alongside its affiliation. toXML writes
 * an empty element with only those two attributes: avatar is left out when null, and silent is
 * always written as true or false.
 */
package com.elrefen.xmpp.muc.item;

import org.jivesoftware.smack.util.XmlStringBuilder;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCItem;

public class AvatarMUCItem extends MUCItem {

    public final String avatarId;

    public final boolean silent;

    public AvatarMUCItem(MUCAffiliation affiliation, String avatarId, boolean silent) {
        super(affiliation);
        this.avatarId = avatarId;
        this.silent = silent;
    }

    @Override
    public XmlStringBuilder toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(getElementName());
        xml.optAttribute("avatar", avatarId);
        xml.optAttribute("silent", String.valueOf(silent));
        xml.closeEmptyElement();
        return xml;
    }
}
