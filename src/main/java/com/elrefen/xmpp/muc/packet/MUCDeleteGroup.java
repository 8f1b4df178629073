/*
 * Builds a set IQ with an empty delete-group child in the novum:group:deletion namespace,
 * addressed to the given room.
 */
package com.elrefen.xmpp.muc.packet;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.SimpleIQ;

public class MUCDeleteGroup extends SimpleIQ {
    public MUCDeleteGroup(String roomId) {
        super("delete-group", "novum:group:deletion");
        setTo(roomId);
        setType(IQ.Type.set);
    }
}
