/*
 * Lists messages to delete in one conversation, alongside that conversation's last edition
 * timestamp.
 */
package com.elrefen.chat.deletion.model

import com.elrefen.xmpp.data.Jid

data class MessageDeletionRequestConversationMessages(
    val conversationJid: Jid,
    val lastEditionTimestamp: String,
    val messages: List<MessageToDelete>
)
