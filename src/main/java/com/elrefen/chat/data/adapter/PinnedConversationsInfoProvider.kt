package com.elrefen.chat.data.adapter

import com.elrefen.chat.conversation.ConversationId

/** Whether the user pinned a conversation to the top of the list. */
interface PinnedConversationsInfoProvider {
    fun isPinned(conversationId: ConversationId): Boolean
}
