/*
 * Passes the given timestamp, which may be null, straight to the repository's findMessageById and
 * returns either the found message or a MessageNotFoundException.
 */
package com.elrefen.chat.message.domain

import com.elrefen.chat.data.MessageNotFoundException
import com.elrefen.chat.data.MessagesRepository
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.base.Either

import javax.inject.Inject

class GetMessageByTimestamp @Inject constructor(val messagesRepository: MessagesRepository) {
    fun getByTimestamp(timestamp: String?): Either<MessageNotFoundException, ChatMessage> = messagesRepository
        .findMessageById(timestamp)
}
