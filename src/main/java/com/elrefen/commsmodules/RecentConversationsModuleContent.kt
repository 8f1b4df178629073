/*
 * Tags a conversation list as recent-module content, passing the list straight to
 * ConversationsModuleContent.
 */
package com.elrefen.commsmodules

import com.elrefen.chat.data.domain.ConversationPreview

class RecentConversationsModuleContent(
    conversations: List<ConversationPreview>
) : ConversationsModuleContent(conversations) {

    override fun toString(): String = "RecentConversationsModuleContent with $conversations"
}
