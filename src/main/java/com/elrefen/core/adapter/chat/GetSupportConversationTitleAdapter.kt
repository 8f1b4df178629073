/*
 * Gives the chat module the support conversation's title, read from the support chat session
 * config.
 */
package com.elrefen.core.adapter.chat

import com.elrefen.chat.conversation.mapper.GetSupportConversationTitle
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import javax.inject.Inject

class GetSupportConversationTitleAdapter @Inject constructor(
    private val getSupportChatSessionConfig: GetSupportChatSessionConfig
) : GetSupportConversationTitle {
    override fun getConversationTitle(): String? {
        // Returns whatever name the config holds, which may be null. No default title is
        // substituted.
        return getSupportChatSessionConfig.getSessionConfig().supportChatConversationConfig.name
    }
}
