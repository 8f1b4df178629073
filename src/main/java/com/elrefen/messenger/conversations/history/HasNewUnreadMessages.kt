package com.elrefen.messenger.conversations.history

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.provider.ConversationDataProvider
import javax.inject.Inject

open class HasNewUnreadMessages @Inject constructor(private val conversationDataProvider: ConversationDataProvider) {

    open fun hasNewUnreadMessages(conversationId: ConversationId) =
        conversationDataProvider.findConversationRepresentation(conversationId)
                .run {
                    if (isPresent()) get().transcript.unreadCount > 0
                    else false
                }
}
