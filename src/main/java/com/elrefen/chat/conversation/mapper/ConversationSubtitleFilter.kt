/*
 * Wraps ConversationTitleDetailExtractor.isEligibleParticipant as a stream Predicate bound to one
 * conversation id, so Optional.filter keeps only participants that are eligible for a subtitle.
 */
package com.elrefen.chat.conversation.mapper

import com.annimon.stream.function.Predicate
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.conversation.ConversationId

class ConversationSubtitleFilter(private val conversationId: ConversationId) : Predicate<ChatParticipant> {

    override fun test(participant: ChatParticipant): Boolean {
        return ConversationTitleDetailExtractor.isEligibleParticipant(conversationId, participant)
    }
}
