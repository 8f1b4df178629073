package com.elrefen.chat.conversation.mapper

import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.conversation.ConversationId

object ConversationTitleDetailExtractor {
    fun isEligibleParticipant(
        conversationId: ConversationId,
        chatParticipant: ChatParticipant
    ): Boolean {
        // Both participant flags must hold, and the conversation must be either MSISDN or
        // individual.
        return chatParticipant.isMsisdn && chatParticipant.isAlphanumeric && (conversationId.isMsisdn() || conversationId.isIndividual())
    }
}
