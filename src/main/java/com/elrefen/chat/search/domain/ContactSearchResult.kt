/*
 * Search result for contacts, holding a title and the matching participants.
 */
package com.elrefen.chat.search.domain

import com.elrefen.chat.conversation.ChatParticipant

class ContactSearchResult(
        title: String,
        val participant: List<ChatParticipant>
) : SearchResult(title)
