/*
 * Nullable conversation id, avatar and name, plus a conversation-starter availability flag.
 */
package com.elrefen.support.chat.config.data

data class SupportChatConversationConfigData(
    val conversationId: String?,
    val avatar: String?,
    val name: String?,
    val isConversationStarterAvailable: Boolean
)
