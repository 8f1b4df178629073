/*
 * Bundles a conversation with a list of chat messages, the same pair the mapper's map takes.
 */
package com.elrefen.chat.deletion.model

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.message.ChatMessage

data class MessageDeletionMessages(
    val conversation: Conversation,
    val messages: List<ChatMessage>
)
