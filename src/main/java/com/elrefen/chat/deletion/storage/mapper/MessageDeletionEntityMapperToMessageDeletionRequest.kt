package com.elrefen.chat.deletion.storage.mapper

import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.chat.deletion.model.MessageDeletionRequestConversationMessages
import com.elrefen.chat.deletion.model.MessageToDelete
import com.elrefen.chat.deletion.storage.model.MessageDeletionRequestEntity
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

/** A stored deletion request back as the domain request. */
class MessageDeletionEntityMapperToMessageDeletionRequest @Inject constructor() {

    fun map(entity: MessageDeletionRequestEntity): MessageDeletionRequest =
        MessageDeletionRequest(entity.conversationMessagesEntity.map { conversation ->
            MessageDeletionRequestConversationMessages(
                Jid(conversation.conversationJid),
                conversation.lastEditionTimestamp,
                conversation.messages.map { MessageToDelete(it.timestamp, it.authorId, AuthorType.fromString(it.authorType)) }
            )
        })
}
