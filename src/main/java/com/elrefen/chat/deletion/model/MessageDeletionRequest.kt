/*
 * Deletion request holding a list of per-conversation message groups.
 */
package com.elrefen.chat.deletion.model

data class MessageDeletionRequest(
    val conversationMessages: List<MessageDeletionRequestConversationMessages>
)
