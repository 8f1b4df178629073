/*
 * Use case that asks the repository to merge a conversation's pending messages when the
 * userIsMemberRateLimit flag is false.
 */
package com.elrefen.chat.deletion.usecases

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.deletion.MessageDeletionRepository

import javax.inject.Inject

open class RemovePendingMessagesAfterUserIsMemberChangeIfNeeded @Inject constructor(private val messageDeletionRepository: MessageDeletionRepository) {
    fun removePendingMessagesIfNotMember(conversationId: ConversationId, userIsMemberRateLimit: Boolean) {
        // Inverted check: only a false flag triggers the merge, and true does nothing.
        if (!userIsMemberRateLimit) {
            messageDeletionRepository.mergePendingMessages(conversationId)
        }
    }
}
