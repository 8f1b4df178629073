package com.elrefen.chat.deletion.storage

import com.annimon.stream.Optional
import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.xmpp.data.Jid

/**
 * The deletion requests sent and not yet answered, by request id, so they can be applied when the
 * answer comes and sent again after a new login.
 */
interface MessageDeletionRequestStorage {
    fun save(requestId: String, request: MessageDeletionRequest)

    fun find(requestId: String): Optional<MessageDeletionRequest>

    fun getAll(): List<MessageDeletionRequest>

    /** Drops the conversation's messages from every stored request (and requests left empty). */
    fun removeRequestsFor(conversationJid: Jid?)
}
