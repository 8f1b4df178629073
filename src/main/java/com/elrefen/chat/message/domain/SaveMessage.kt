/*
 * Saves a chat message under a conversation id through the repository and returns a Completable
 * for that write.
 */
package com.elrefen.chat.message.domain

import com.elrefen.chat.data.MessagesRepository
import com.elrefen.chat.data.message.ChatMessage

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

open class SaveMessage @Inject constructor(val messagesRepository: MessagesRepository) {
    open fun saveMessage(chatMessage: ChatMessage, conversationId: String): Completable {
        // Both the save and the downstream completion or error callbacks run on the IO scheduler.
        return messagesRepository.saveMessage(chatMessage, conversationId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }
}
