package com.elrefen.chat.conversation.mapper

import com.annimon.stream.function.Function
import com.elrefen.chat.conversation.ChatParticipant

/**
 * Stateless singleton mapping a participant to its display name, which may be null.
 */
object ParticipantAvatarUrlFunction : Function<ChatParticipant, String?> {

    override fun apply(participant: ChatParticipant): String? {
        return participant.displayName
    }

}
