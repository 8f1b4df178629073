/*
 * Maps a ParticipantId to a ChatParticipant by asking the mapper's ChatDataManager; mapper must be
 * set before apply is called.
 */
package com.elrefen.chat.conversation

import com.annimon.stream.function.Function
import com.elrefen.chat.participants.ParticipantId

class ChatParticipantFunction : Function<ParticipantId, ChatParticipant> {

    lateinit var mapper : ConversationToSearchResultMapper

    override fun apply(participantId: ParticipantId?): ChatParticipant {
        return mapper.chatDataManager.findParticipant(participantId)
    }
}
