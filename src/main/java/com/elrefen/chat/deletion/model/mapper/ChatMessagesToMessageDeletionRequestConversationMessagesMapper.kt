/*
 * Builds one conversation's deletion request entry from a conversation and a list of chat
 * messages. Each message is reduced to its XMPP timestamp and its author's id and type. The
 * conversation supplies the destination JID and the last edition timestamp.
 */
package com.elrefen.chat.deletion.model.mapper

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.deletion.model.MessageDeletionRequestConversationMessages
import com.elrefen.chat.deletion.model.MessageToDelete
import javax.inject.Inject

open class ChatMessagesToMessageDeletionRequestConversationMessagesMapper @Inject constructor() {

    open fun map(conversation: Conversation, chatMessages: List<ChatMessage>): MessageDeletionRequestConversationMessages {
        // Falls back to the epoch when the conversation has no last edition timestamp
        val lastEditionXmppTimestamp = MediaSessionCompat.toOptional(conversation.lastEditionXmppTimestamp).orElse(INITIAL_TIMESTAMP)
        // The output keeps the order and any duplicates of chatMessages; an empty list yields an
        // empty messages list.
        val messages = chatMessages.map {
            MessageToDelete(
                timestamp = it.xmppTimestamp,
                authorId = it.author.authorId,
                authorType = it.author.authorType
            )
        }
        return MessageDeletionRequestConversationMessages(
            conversationJid = conversation.destination,
            lastEditionTimestamp = lastEditionXmppTimestamp,
            messages = messages
        )
    }

    companion object {
        /**
         * Epoch as an ISO-8601 UTC string with six fractional digits.
         */
        private const val INITIAL_TIMESTAMP = "1970-01-01T00:00:00.000000Z"
    }
}
