package com.elrefen.cacheviewer

import com.elrefen.chat.conversation.Conversation

/** Shows the chat data held in the caches: the cached conversations. */
interface CacheViewerView {
    fun showConversations(conversations: List<Conversation>)
}
