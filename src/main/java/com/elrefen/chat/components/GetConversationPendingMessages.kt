/*
 * Merges a conversation's pending photo and audio messages into one list ordered by
 * ChatMessageComparator.
 */
package com.elrefen.chat.components

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.PendingMessagesRepository
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.ChatMessageComparator

import javax.inject.Inject

open class GetConversationPendingMessages @Inject constructor(private val pendingMessagesRepository: PendingMessagesRepository) {

    /**
     * sortedWith is stable, so messages that the comparator ranks equal keep photos ahead of
     * audio.
     */
    fun getPendingMessages(conversationId: ConversationId) = (
            pendingMessagesRepository.getPhotoMessages(conversationId) +
            pendingMessagesRepository.getAudioMessages(conversationId)
            ).sortedWith(ChatMessageComparator())

}
