/*
 * Helpers for Smack packets: ids built from the clock and a random base-32 string, typed lookups
 * of packet extensions by element name and namespace, and mapping of Smack MUC affiliations onto
 * the app's Affiliation enum. getJidFromPresence and getAffiliation both start from getMucUser,
 * which reads the muc#user x extension.
 */
package com.elrefen.xmpp.util;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.extensions.MessageReceiptSent;
import com.elrefen.xmpp.extensions.info.InfoExtension;
import com.elrefen.xmpp.muc.ElrefenMUC.Affiliation;
import com.elrefen.xmpp.muc.packet.Avatar;
import com.elrefen.xmpp.muc.packet.OpenLevel;

import java.math.BigInteger;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smackx.muc.MUCAffiliation;
import org.jivesoftware.smackx.muc.packet.MUCUser;

@Singleton public class XmppUtils {
    @Inject public XmppUtils() {}

    public String generateId() {
        long date = System.currentTimeMillis();
        // At 1000 ms the id is 1000_ followed by up to eight characters from randomString, such as
        // 1000_k3f0a9qz.
        return date + "_" + randomString(8);
    }

    /** A random ID of the given length. */
    public String generateId(int length) {
        return randomString(length);
    }

    public MUCUser getMucUser(Packet packet) {
        return (packet != null) ? (MUCUser) packet.getExtension("x", "http://jabber.org/protocol/muc#user") : null;
    }

    public Avatar getAvatar(Message message) {
        return (Avatar) message.getExtension("avatar", "http://jabber.elrefen.com");
    }

    public OpenLevel getOpenLevel(Message message) {
        return (OpenLevel) message.getExtension("open_level", "http://jabber.elrefen.com");
    }

    public MessageReceiptSent getMessageReceiptSent(Message message) {
        return (MessageReceiptSent) message.getExtension("sent", "http://elrefen.com/jabber");
    }

    public Jid getJidFromPresence(Presence presence) {
        MUCUser mucUser = getMucUser(presence);
        // Yields null unless the presence has the muc#user extension with an item that carries a
        // JID.
        return mucUser != null && mucUser.getItem() != null && mucUser.getItem().getJid() != null ? new Jid(mucUser.getItem().getJid()) : null;
    }


    public Optional<InfoExtension> getInfoExtension(Packet packet) {
        if (packet != null) {
            return Optional.ofNullable((InfoExtension) packet.getExtension("info", "novum:group:info"));
        } else {
            return Optional.empty();
        }
    }

    public Affiliation getAffiliation(Presence presence) {
        // Without a muc#user extension the answer is none; otherwise the item's affiliation goes
        // through toAffiliation.
        return getMucUser(presence) != null ? toAffiliation(getMucUser(presence).getItem().getAffiliation()) : Affiliation.none;
    }

    public boolean isEmpty(String string) {
        return string == null || (string.equals(""));
    }

    public String randomString(int size) {
        // A 130-bit random value in base 32 has at most 26 digits, fewer when its leading bits are
        // zero. Sizes above the string's length therefore return the whole shorter string, while
        // generateId's size of 8 is nearly always cut to exactly 8 characters.
        String randomString = new BigInteger(130, new Random()).toString(32);
        if (size < randomString.length()) {
            return randomString.substring(0, size);
        } else {
            return randomString;
        }
    }

    public Affiliation toAffiliation(MUCAffiliation mucAffiliation) {
        if (mucAffiliation == null) {
            return Affiliation.none;
        }

        // The remaining Smack constant, none, falls to the default and maps to Affiliation.none.
        switch (mucAffiliation) {
            case owner:
                return Affiliation.owner;
            case admin:
                return Affiliation.admin;
            case outcast:
                return Affiliation.outcast;
            case member:
                return Affiliation.member;
            default:
                return Affiliation.none;
        }
    }

    /**
     * Calls toString on input, so input must not be null; a\r\nb becomes ab.
     */
    public String stripNewlines(Object input) { return input.toString().replace("\r", "").replace("\n", ""); }
}
