/*
 * Decides whether a conversation is pinned. Only the support chat can be pinned, and the support
 * chat session config controls whether it is.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import javax.inject.Inject

class PinnedConversationsInfoProviderAdapter @Inject constructor(
    private val getSupportChatSessionConfig: GetSupportChatSessionConfig
) : PinnedConversationsInfoProvider {
    /**
     * Any conversation that is not the support chat returns false without reading the config. For
     * the support chat, the answer is the config's shouldPinConversation value at the time of the
     * call.
     */
    override fun isPinned(conversationId: ConversationId): Boolean =
        if (conversationId.isSupportChat())
            getSupportChatSessionConfig.getSessionConfig().shouldPinConversation
        else false
}
