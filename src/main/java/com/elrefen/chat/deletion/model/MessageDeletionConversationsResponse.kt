/*
 * Holds one conversation's deletion result, flagging whether its cached messages must be
 * invalidated.
 */
package com.elrefen.chat.deletion.model

import com.elrefen.xmpp.data.Jid

data class MessageDeletionConversationsResponse(
    val conversationJid: Jid,
    val isGroup: Boolean,
    val shouldInvalidateCache: Boolean,
    val lastEditionTimestamp: String
)
