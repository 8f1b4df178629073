/*
 * Declares how a ParticipantId is built: a default one, or one from a Jid, string, msisdn, contact
 * id, raw phone number or bot id.
 */
package com.elrefen.chat.participants;

import com.elrefen.xmpp.data.Jid;

public interface ParticipantIdFactory {
    ParticipantId createDefault();

    ParticipantId fromJid(Jid jid);

    ParticipantId fromString(String string);

    ParticipantId fromMsisdn(String msisdn);

    ParticipantId fromContactId(String contactId);

    ParticipantId fromRawPhoneNumber(String number);

    ParticipantId fromBot(String botId);
}
