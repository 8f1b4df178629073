/*
 * Conversation details nested in the session config, where id, avatar and name may be null.
 */
package com.elrefen.support.chat.config.domain

data class SupportChatConversationConfig(
    val conversationId: String?,
    val avatar: String?,
    val name: String?,
    val isConversationStarterAvailable: Boolean
)
