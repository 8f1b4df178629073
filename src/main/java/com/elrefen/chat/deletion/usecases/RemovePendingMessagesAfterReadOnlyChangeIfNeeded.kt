/*
 * Use case that asks the repository to merge a conversation's pending messages once the
 * conversation becomes read-only.
 */
package com.elrefen.chat.deletion.usecases

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.deletion.MessageDeletionRepository

import javax.inject.Inject

open class RemovePendingMessagesAfterReadOnlyChangeIfNeeded @Inject constructor(private val messageDeletionRepository: MessageDeletionRepository) {
    fun removePendingMessagesIfReadOnly(conversationId: ConversationId, isReadyOnly: Boolean) {
        // A false flag leaves pending messages untouched.
        if (isReadyOnly) {
            messageDeletionRepository.mergePendingMessages(conversationId)
        }
    }
}
