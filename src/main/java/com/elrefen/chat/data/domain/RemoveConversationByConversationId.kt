/*
 * Passes removal of one conversation to ConversationsRepository and returns the repository's
 * Boolean result unchanged.
 */
package com.elrefen.chat.data.domain

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.ConversationsRepository
import javax.inject.Inject

open class RemoveConversationByConversationId @Inject
internal constructor(private val conversationsRepository: ConversationsRepository) {

    open fun remove(conversationId: ConversationId): Boolean {
        return conversationsRepository.remove(conversationId)
    }

}
