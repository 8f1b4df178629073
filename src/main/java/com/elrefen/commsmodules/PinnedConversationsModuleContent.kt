/*
 * Tags a conversation list as pinned-module content, passing the list straight to
 * ConversationsModuleContent.
 */
package com.elrefen.commsmodules

import com.elrefen.chat.data.domain.ConversationPreview

class PinnedConversationsModuleContent(
    conversations: List<ConversationPreview>
) : ConversationsModuleContent(conversations) {

    override fun toString(): String = "PinnedConversationsModuleContent with $conversations"
}
