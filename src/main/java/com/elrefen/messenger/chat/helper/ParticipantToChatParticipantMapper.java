package com.elrefen.messenger.chat.helper;

import com.annimon.stream.function.Function;
import com.elrefen.chat.conversation.ChatParticipant;
import com.elrefen.messenger.participants.domain.Participant;

/**
 * A participant already is the chat layer's ChatParticipant: the mapping hands the same object
 * on under that type.
 */
public final class ParticipantToChatParticipantMapper implements Function<Participant, ChatParticipant> {
  public static final ParticipantToChatParticipantMapper INSTANCE = new ParticipantToChatParticipantMapper();

  @Override public ChatParticipant apply(Participant participant) {
    return participant;
  }
}
