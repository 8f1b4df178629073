package com.elrefen.chat.deletion.model.mapper

import com.elrefen.chat.deletion.model.MessageDeletionConversationsResponse
import com.elrefen.xmpp.XmppEvent
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

/**
 * The conversations of a deletion result IQ as deletion responses.
 */
open class DeletedMessagesXmppEventToMessageDeletionResponseMapper @Inject constructor() {

    open fun map(conversations: List<XmppEvent.DeletedMessages.Conversation>): List<MessageDeletionConversationsResponse> =
        conversations.map {
            MessageDeletionConversationsResponse(
                conversationJid = Jid(it.conversationId),
                isGroup = it.isGroup,
                shouldInvalidateCache = it.shouldInvalidateCache,
                lastEditionTimestamp = it.lastEditionTimestamp
            )
        }
}
