package com.elrefen.chat.data.api

import com.elrefen.chat.conversation.ConversationId

/**
 * Fetches a conversation's message history from the server; results arrive as
 * ChatEvent.HistoryFetched events, not as return values.
 */
interface ChatMessageHistoryApi {

    /** Messages before the conversation's first known message (oldestMessageKey may be null). */
    fun loadOlderHistory(id: ConversationId, oldestMessageKey: String?)

    /** Messages after the conversation's last known key, latestMessageKey when it has none. */
    fun loadNewerHistory(id: ConversationId, latestMessageKey: String?)
}
