/*
 * Clears a conversation's history locally, asks the server to clear it as well, and reports the
 * outcome on the chat bus. A deletion counts as done only when removeConversation returns true, a
 * conversation is then found for the id, and the chat is connected. In that case ClearHistory and
 * then PreviewDataModified are published, and every other outcome publishes
 * ConversationModificationError.
 */
package com.elrefen.chat.history.usecases

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.ConversationsRepository
import com.elrefen.chat.provider.ChatStateProvider
import com.elrefen.chat.provider.ConversationDataProvider
import com.elrefen.commons.log.Logger
import com.elrefen.xmpp.XmppAction
import javax.inject.Inject

open class DeleteConversationHistory @Inject constructor(
    val conversationDataProvider: ConversationDataProvider,
    val conversationsRepository: ConversationsRepository,
    val chatStateProvider: ChatStateProvider,
    val chatCore: ChatCore
) {

    open fun deleteHistory(conversationId: ConversationId) {
        var isHistoryDeleted = false

        // removeConversation runs first and its effect stays even when the connection check that
        // follows fails, and that case still ends with the error event.
        if (conversationDataProvider.removeConversation(conversationId) &&
            chatStateProvider.isConnected
        ) {
            conversationDataProvider.findConversation(conversationId)
                .ifPresent { conversation ->
                    conversation.reset()
                    // The reset, the repository removal and notifyChanged happen whether or not
                    // the second connection check passes; only the server request and the success
                    // flag depend on it.
                    conversationsRepository.remove(conversation)
                    conversation.notifyChanged()

                    if (chatStateProvider.isConnected) {
                        val groupChat = conversationId.isGroup()
                        Logger.info(
                            TAG,
                            "Deleting conversation history for chat $conversationId group chat->$groupChat"
                        )
                        // groupChat comes from the id and is sent with the conversation jid in the
                        // ClearHistory action passed to chatCore.
                        sendClearHistory(conversation, groupChat)
                        isHistoryDeleted = true
                    }
                }
        }

        // The flag is set inside the ifPresent lambda, so it stays false when no conversation is
        // found and the error event is published.
        if (isHistoryDeleted) {
            chatCore.publish(ChatEvent.ClearHistory(conversationId))
            chatCore.publish(ChatEvent.PreviewDataModified())
        } else {
            chatCore.publish(ChatEvent.ConversationModificationError(conversationId))
        }
    }

    private fun sendClearHistory(
        conversation: Conversation,
        groupChat: Boolean
    ) {
        chatCore.processAction(
            XmppAction.ClearHistory(conversation.jid, groupChat)
        )
    }

    private companion object {
        private const val TAG = "DeleteConversationHistoryEvent"
    }
}
