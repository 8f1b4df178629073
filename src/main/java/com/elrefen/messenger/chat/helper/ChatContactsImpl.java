/*
 * Resolves chat contacts and chat participants from ParticipantRepository. Each lookup takes only
 * the first participant returned and maps it to the type ChatContacts expects. findContact first
 * converts a contact id string into a ParticipantId through participantIdFactory. findParticipant
 * uses the id it is given.
 */
package com.elrefen.messenger.chat.helper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.chat.helper.ChatContacts;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.chat.participants.ParticipantIdFactory;
import com.elrefen.messenger.cloudcontacts.mapper.ParticipantToUserMapper;
import com.elrefen.messenger.participants.ParticipantRepository;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.xmpp.data.ChatContact;

import javax.inject.Inject;


public final class ChatContactsImpl implements ChatContacts {

    public final ParticipantRepository participantRepository;
    public final ParticipantIdFactory participantIdFactory;
    public final ParticipantToUserMapper userMapper;

    @Inject
    public ChatContactsImpl(
            final ParticipantRepository participantRepository,
            final ParticipantIdFactory participantIdFactory,
            final ParticipantToUserMapper userMapper,
            final UserInfo userInfo) {
        this.participantRepository = participantRepository;
        this.participantIdFactory = participantIdFactory;
        this.userMapper = userMapper;
    }

    @Override
    public Optional<ChatContact> findContact(String userIdValue) {
        ParticipantId participantId = participantIdFactory.fromContactId(userIdValue);
        // If the repository returns no participants, findFirst gives an empty Optional and the
        // mapper is never called. If there are several, only the first is mapped to a User.
        return Stream.of(participantRepository.getParticipants(participantId)).findFirst().map((Function<Participant, User>) userMapper::map);
    }

    @Override
    public Optional<ChatParticipant> findParticipant(ParticipantId participantToLikerId) {
        // Same first-match rule as findContact, but mapped with the shared
        // ParticipantToChatParticipantMapper.INSTANCE.
        return Stream.of(participantRepository.getParticipants(participantToLikerId)).findFirst().map(ParticipantToChatParticipantMapper.INSTANCE);
    }
}
