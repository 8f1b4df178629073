/*
 * Looks up one chat message by id through the messages repository and returns either the message
 * or a MessageNotFoundException, without throwing.
 */
package com.elrefen.chat.message.domain

import com.elrefen.chat.data.MessageNotFoundException
import com.elrefen.chat.data.MessagesRepository
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.base.Either

import javax.inject.Inject

class GetMessageById @Inject constructor(val messagesRepository: MessagesRepository) {
    fun getById(messageId: String): Either<MessageNotFoundException, ChatMessage> =
        messagesRepository.findMessage(messageId)
}
