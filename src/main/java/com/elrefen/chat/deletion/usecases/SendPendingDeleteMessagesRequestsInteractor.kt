/*
 * Replays stored message deletion requests to the chat client: each entry from the storage's
 * getAll is passed to requestMessageDeletion in turn, one call per entry.
 */
package com.elrefen.chat.deletion.usecases

import com.elrefen.chat.ElrefenChat
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage

import javax.inject.Inject

open class SendPendingDeleteMessagesRequestsInteractor @Inject constructor(private val messageDeletionStorage: MessageDeletionRequestStorage,
                                                                           private val chat: ElrefenChat) {
    open fun sendPendingRequests() {
        messageDeletionStorage.getAll().forEach {
            chat.requestMessageDeletion(it)
        }
    }
}
