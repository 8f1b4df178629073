package com.elrefen.chat.deletion.storage.mapper

import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.chat.deletion.storage.model.ConversationMessagesEntity
import com.elrefen.chat.deletion.storage.model.MessageDeletionRequestEntity
import com.elrefen.chat.deletion.storage.model.MessageEntity
import javax.inject.Inject

/** A deletion request as stored: jids and author types as their strings. */
class MessageDeletionRequestToMessageDeletionEntityMapper @Inject constructor() {

    fun map(request: MessageDeletionRequest): MessageDeletionRequestEntity =
        MessageDeletionRequestEntity(request.conversationMessages.map { conversation ->
            ConversationMessagesEntity(
                conversation.conversationJid.toString(),
                conversation.lastEditionTimestamp,
                conversation.messages.map { MessageEntity(it.timestamp, it.authorId, it.authorType.type) }
            )
        })
}
