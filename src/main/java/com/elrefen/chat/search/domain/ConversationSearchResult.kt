/*
 * Search result for one conversation, filled in by the preview mapper with the conversation's id,
 * subtitle, unread count, avatar, last message, optional single participant, numeric type and
 * group type. The token set holds the strings that the mapper derived from the title and subtitle,
 * and both searchTokens and getTokens return that same set.
 */
package com.elrefen.chat.search.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.data.message.ChatMessage

class ConversationSearchResult(
        title: String?,
        private var _searchTokens: Set<String>,
        val conversationId: ConversationId,
        val titleDetail: Optional<String>,
        val unreadMessagesCount: Int,
        val chatAvatar: ChatAvatar?,
        val summary: ChatMessage?,
        val chatParticipant: Optional<ChatParticipant>,
        val conversationNumericType: Int,
        val groupType: GroupType?
) : SearchResult(title) {

    val searchTokens: Set<String>
        get() = _searchTokens

    fun getTokens(): Set<String> = searchTokens
}
