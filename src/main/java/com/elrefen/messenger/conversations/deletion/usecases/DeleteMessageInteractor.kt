/*
 * Turns a set of displayed messages into deletion requests grouped by conversation, then passes
 * them all to the repository in one call. deleteMessages resolves each conversation id of the
 * representation through the data manager. It uses findMessagesInConversation to keep only the
 * messages that conversation holds.
 */
package com.elrefen.messenger.conversations.deletion.usecases

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationRepresentation
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.deletion.MessageDeletionRepository
import com.elrefen.chat.deletion.model.MessageDeletionMessages
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import javax.inject.Inject

class DeleteMessageInteractor @Inject constructor(
    private val chatDataManager: ChatDataManager,
    private val repository: MessageDeletionRepository
) {

    fun deleteMessages(conversationRepresentation: ConversationRepresentation, messages: Collection<ConversationMessage>) {
        // Conversations that cannot be found, or that hold none of the messages, become empty
        // Optionals and are filtered out. sendDeletionRequest is called once, even when the list
        // ends up empty.
        conversationRepresentation.conversationIds
            .map { conversationId ->
                chatDataManager.findConversation(conversationId).flatMap { conversation ->
                    findMessagesInConversation(conversation, messages)
                }
            }
            .filter { it.isPresent }
            .map { it.get() }
            .run { repository.sendDeletionRequest(this) }
    }

    fun findMessagesInConversation(conversation: Conversation, deletedMessages: Collection<ConversationMessage>): Optional<MessageDeletionMessages> {
        var messagesDeleted = Optional.empty<MessageDeletionMessages>()
        // Messages are matched by id, and ids this conversation does not know are dropped by
        // mapNotNull. For example, with two selected ids and only one found, one message is kept.
        val messagestToDelete = deletedMessages.mapNotNull { conversation.getMessageById(it.id) }

        // If no message is found, the result stays Optional.empty, so deleteMessages skips this
        // conversation.
        if (messagestToDelete.isNotEmpty()) {
            val messageDeletionMessages = MessageDeletionMessages(conversation, messagestToDelete)
            messagesDeleted = Optional.of(messageDeletionMessages)
        }
        return messagesDeleted
    }
}
