/*
 * Decides whether a chat is in progress from the cached conversation state alone, with no request
 * made.
 */
package com.elrefen.support.chat.domain

import com.elrefen.support.chat.data.SupportChatConversationStateData
import com.elrefen.support.chat.data.SupportChatRepository
import javax.inject.Inject

/**
 * Waiting for an agent counts as in progress; any other state, or an empty cache, gives false.
 */
open class IsSupportChatInProgress @Inject constructor(
        private val repository: SupportChatRepository
) {

    /**
     * Returns whether a chat conversation is in progress
     */
    fun isInProgress(): Boolean =
            when(repository.getCachedConversationState()) {
                is SupportChatConversationStateData.WaitingForAgent,
                is SupportChatConversationStateData.InProgress -> true
                else -> false
            }

}
