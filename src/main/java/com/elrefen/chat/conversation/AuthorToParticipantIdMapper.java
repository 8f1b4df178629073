/*
 * Maps a chat Author to a ParticipantId by picking the ParticipantIdFactory method that fits the
 * author's AuthorType. It returns an Optional, which is empty for a blank author id or a null
 * result.
 */
package com.elrefen.chat.conversation;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.messenger.util.StringUtils;

import javax.inject.Inject;

public class AuthorToParticipantIdMapper {

    public final ParticipantIdFactory participantIdFactory;

    @Inject
    public AuthorToParticipantIdMapper(ParticipantIdFactory participantIdFactory) {
        this.participantIdFactory = participantIdFactory;
    }

    public Optional<ParticipantId> toParticipantId(Author author) {
        String authorId = author.getAuthorId();
        AuthorType authorType = author.getAuthorType();
        // This check runs before the switch, so a blank id returns empty even with a null type. A
        // non-blank id with a null type makes the enum switch throw NullPointerException.
        if (StringUtils.isBlank(authorId)) {
            return Optional.empty();
        }
        ParticipantId result;
        switch (authorType) {
            case MSISDN:
                result = participantIdFactory.fromMsisdn(authorId);
                break;
            case ALPHANUMERIC:
                result = participantIdFactory.fromString(authorId);
                break;
            case BOT:
                result = participantIdFactory.fromBot(authorId);
                break;
            // USER, COMMS, SUPPORT_AGENT and SUPPORT_BOT all land here and are read as contact
            // ids.
            default:
                result = participantIdFactory.fromContactId(authorId);
                break;
        }
        return Optional.ofNullable(result);
    }
}
