package com.elrefen.chat.conversation.mapper

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.conversation.ConversationId

object ConversationTitleDetailExtractor {
    fun isEligibleParticipant(
        conversationId: ConversationId,
        chatParticipant: ChatParticipant
    ): Boolean {
        // The participant must be an MSISDN that is not alphanumeric, and the conversation must be either MSISDN or
        // individual.
        return chatParticipant.isMsisdn && !chatParticipant.isAlphanumeric && (conversationId.isMsisdn() || conversationId.isIndividual())
    }

    // The subtitle is the family name of the participant, when it is eligible for this conversation.
    fun generateConversationSubtitle(conversationId: ConversationId, participant: Optional<ChatParticipant>): Optional<String> =
        participant.filter(ConversationSubtitleFilter(conversationId)).map { it.familyName }
}
