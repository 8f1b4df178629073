/*
 * Exposes the conversations cache as a list; the getter asks the cache again on every read.
 */
package com.elrefen.cacheviewer

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.ConversationsCache

import javax.inject.Inject

class GetConversationsCache @Inject constructor(private val conversationsCache: ConversationsCache) {

    val conversations: List<Conversation>
        get() = conversationsCache.getCachedConversations()
}
