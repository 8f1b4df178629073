/*
 * Looks up a chat participant by ParticipantId, or a contact by a plain String id. Each lookup
 * returns an Optional that may be empty.
 */
package com.elrefen.chat.helper;

import com.annimon.stream.Optional;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.xmpp.data.ChatContact;

public interface ChatContacts {
    Optional<ChatParticipant> findParticipant(ParticipantId participantId);

    Optional<ChatContact> findContact(String participantId);

}
