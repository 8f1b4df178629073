package com.elrefen.chat.deletion.model.mapper

import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.xmpp.XmppAction
import javax.inject.Inject

/**
 * A deletion request as the XMPP action's per-conversation batches: the conversation's jid and
 * last edition timestamp, and each message's timestamp, author id and author type.
 */
open class MessageDeletionRequestToXmppActionMessagesMapper @Inject constructor() {

    open fun map(request: MessageDeletionRequest): List<XmppAction.DeleteMessages.ConversationMessages> =
        request.conversationMessages.map { conversation ->
            XmppAction.DeleteMessages.ConversationMessages(
                conversation.conversationJid.toString(),
                conversation.lastEditionTimestamp,
                conversation.messages.map {
                    XmppAction.DeleteMessages.Message(it.timestamp, it.authorId, it.authorType.type)
                }
            )
        }
}
