/*
 * Records a new chat message and then refreshes its conversation, as one Completable.
 */
package com.elrefen.chat.message.domain

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.chat.data.MessagesRepository
import com.elrefen.chat.data.message.ChatMessage

import io.reactivex.Completable

import javax.inject.Inject

open class UpdateConversationMessages @Inject constructor(val conversationsRepository: ConversationsRepository,
                                                          val messagesRepository: MessagesRepository) {
    open fun updateMessages(chatMessage: ChatMessage, conversationId: ConversationId): Completable {
        // concatWith subscribes to the conversation update only after the save completes, so the
        // update never runs if saving fails. The messages repository receives the id as its string
        // form.
        return messagesRepository.saveMessage(chatMessage, conversationId.toString())
                .concatWith(conversationsRepository.updateConversation(conversationId))
    }
}
