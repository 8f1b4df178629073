package com.elrefen.messenger.conversations.groupchat.profile.interactor

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.facade.GroupConversationMessagingApi
import com.elrefen.deferred.Promise
import javax.inject.Inject

class CloseGroup @Inject constructor(private val groupConversationMessagingApi: GroupConversationMessagingApi) {

    fun close(conversationId: ConversationId): Promise<Void, Throwable, Void> {
        return groupConversationMessagingApi.archiveGroup(conversationId)
    }
}
