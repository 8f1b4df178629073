/*
 * Declares a contact lookup by name that returns an Optional, the contact name, and a settable own
 * Jid.
 */
package com.elrefen.chat.provider;

import com.annimon.stream.Optional;
import com.elrefen.xmpp.data.ChatContact;
import com.elrefen.xmpp.data.Jid;

public interface ContactDataProvider {
    Optional<ChatContact> findContact(String contactName);

    String getContactName();

    void setOwnJid(Jid jid);

    Jid getOwnJid();
}
