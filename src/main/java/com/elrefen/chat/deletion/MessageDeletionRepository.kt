/*
 * Starts message deletions and tracks them until the server answers. Creating the singleton
 * registers the event listener, which applies server responses later. A deletion looks up the
 * message by timestamp and, depending on its delivery state, either removes it locally or marks it
 * deleted. In the second case it sends a request through the chat client and saves that request
 * under the returned id, so the listener can find it. Modification events are posted after
 * changes.
 */
package com.elrefen.chat.deletion

import com.elrefen.chat.ElrefenChat
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.deletion.model.MessageDeletionMessages
import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.chat.deletion.model.mapper.ChatMessagesToMessageDeletionRequestConversationMessagesMapper
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class MessageDeletionRepository @Inject constructor(
    private val messagesMapper: ChatMessagesToMessageDeletionRequestConversationMessagesMapper,
    private val messageDeletionStorage: MessageDeletionRequestStorage,
    private val chat: ElrefenChat,
    private val chatDataManager: ChatDataManager,
    private val chatCore: ChatCore,
    eventListener: MessageDeletionEventListener,
) {

    /**
     * The listener receives bus events only once it is registered, so creating this repository is
     * what turns on response handling.
     */
    init {
        eventListener.register()
    }

    /**
     * Unknown conversations or unknown message timestamps are ignored.
     */
    open fun deleteMessageByTimestamp(conversationId: ConversationId, messageTimestamp: String) {
        chatDataManager.findConversation(conversationId).ifPresent { conversation ->
            val message = conversation.getMessageById(messageTimestamp)

            if (message != null) {
                handleDeletedMessage(conversation, message)
            }
        }
    }

    open fun mergePendingMessages(conversationId: ConversationId) {
        // Pending messages are added to the list returned by allMessages, and an event is posted
        // only if the combined list is not empty.
        chatDataManager.findConversation(conversationId).executeIfPresent { conversation ->
            val allMessages = conversation.allMessages
                .apply {
                    addAll(chatDataManager.removePendingMessages(conversationId))
                }

            if (allMessages.isNotEmpty()) {
                notifyConversationModified(conversationId)
            }
        }
    }

    /**
     * Any delivery state other than -4, -3 or -2 falls through the when, and the message is kept.
     */
    private fun handleDeletedMessage(conversation: Conversation, deletedMessage: ChatMessage) {
        // State -4 needs a deletion request to the server; states -3 and -2 are only removed locally
        when (deletedMessage.deliveryState.toInt()) {
            -4 -> {
                // The request covers only this one message in its conversation.
                val deletedMessages = MessageDeletionMessages(conversation, listOf(deletedMessage))
                sendDeletionRequest(listOf(deletedMessages))
            }
            -3, -2 -> {
                conversation.removeMessage(deletedMessage)
            }
        }
    }

    private fun notifyConversationModified(id: ConversationId) {
        chatCore.post(ChatEvent.ConversationModified(id, false))
    }

    /**
     * Messages are only marked deleted here; the listener removes them once the server response
     * names this request.
     */
    open fun sendDeletionRequest(conversationMessages: List<MessageDeletionMessages>) {
        for ((conversation, messages) in conversationMessages) {
            conversation.markMessagesDeleted(messages)
        }

        val conversationsToDelete = conversationMessages.map { conversation ->
            messagesMapper.map(conversation.conversation, conversation.messages)
        }

        val deletionRequest = MessageDeletionRequest(conversationsToDelete)
        val requestId = chat.requestMessageDeletion(deletionRequest)
        // The listener finds this request again by the response identifier, so it must be saved
        // under the id that the chat client returns.
        messageDeletionStorage.save(requestId, deletionRequest)

        // One event is posted per entry, so a conversation listed twice gets two events.
        for ((conversation) in conversationMessages) {
            notifyConversationModified(conversation.conversationId)
        }
    }
}
