/*
 * Deletion response pairing an identifier with a list of per-conversation results.
 */
package com.elrefen.chat.deletion.model

data class MessageDeletionResponse(
    val identifier: String,
    val conversations: List<MessageDeletionConversationsResponse>
)
