/*
 * Picks a conversation's title. A support chat always takes its title from
 * GetSupportConversationTitle and ignores the fallback, while any other id returns the fallback
 * unchanged, including null.
 */
package com.elrefen.chat.conversation.mapper

import com.elrefen.chat.conversation.ConversationId
import javax.inject.Inject

open class ConversationTitleExtractor @Inject constructor(private val getSupportConversationTitle: GetSupportConversationTitle) {
    fun extractTitle(conversationId: ConversationId, fallbackTitle: String?): String? {
        return if (conversationId.isSupportChat()) {
            getSupportConversationTitle.getConversationTitle()
        } else {
            fallbackTitle
        }
    }
}
