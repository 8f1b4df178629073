package com.elrefen.support.chat.domain

/**
 * Synchronous, cache-only lookup of the conversation state; callers must handle null.
 */
interface GetSupportChatConversationStateSync {

    /**
     * Request to retrieve the state of the conversation from the cache
     *
     * Result:
     * - [SupportChatConversationState] if there's a cached value available. Null otherwise
     */
    fun getConversationState(): SupportChatConversationState?

}
