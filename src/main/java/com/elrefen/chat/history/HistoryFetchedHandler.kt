/*
 * Applies a fetched page of chat history to an in-memory conversation and announces the change on
 * the chat bus. handleHistoryFetched locks on the conversation and takes one of two paths: a page
 * flagged hasMore is merged into the conversation, and any other page only makes the conversation
 * visible. Both paths call notifyChanged and then publish ConversationModified, so listeners are
 * told only after the conversation has been updated.
 */
package com.elrefen.chat.history

import com.annimon.stream.Objects
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.interactor.HistoryFetchedNotifier
import com.elrefen.chat.provider.ConversationDataProvider
import com.elrefen.commons.log.Logger
import com.elrefen.xmpp.util.TimeProvider
import javax.inject.Inject

open class HistoryFetchedHandler @Inject constructor(
    private val chatCore: ChatCore,
    private val chatApi: ChatApi,
    private val conversationDataProvider: ConversationDataProvider,
    private val historyFetchedNotifier: HistoryFetchedNotifier,
    private val timeProvider: TimeProvider
) {

    open fun handleHistoryFetched(
        conversation: Conversation,
        historyFetchedEvent: ChatEvent.HistoryFetched
    ) {
        // Locking on the conversation object stops the reset, removals and merge for one event
        // from interleaving with other code that synchronizes on the same conversation.
        synchronized(conversation) {
            if (historyFetchedEvent.hasMore) {
                processFetchedHistory(conversation, historyFetchedEvent)
            } else {
                conversation.isVisible = true
                markConversationUpdated(conversation)
            }
        }
    }

    private fun processFetchedHistory(
        conversation: Conversation,
        historyFetched: ChatEvent.HistoryFetched
    ) {
        Logger.debug(
            TAG,
            "onHistoryFetchedSuccess for conversation ${conversation.conversationId} - ${historyFetched.messages.size} messages received"
        )

        val conversationId = conversation.conversationId

        // A complete history replaces what is already held, so existing messages are cleared
        // before anything is merged.
        if (historyFetched.isComplete) {
            conversation.reset()
        }

        val newMessages = historyFetched.messages

        if (newMessages.isNotEmpty()) {
            // Drop pending local copies of messages that came back in the fetched history
            for (message in newMessages) {
                // Fetched messages with a null id are skipped here and go to mergeMessages
                // unchanged; the inner loop does not stop at its first match, so every held
                // message that shares the id is removed.
                message.messageId?.let { messageId ->
                    for (currentMessage in conversation.unmodifiableMessages) {
                        if (Objects.equals(messageId, currentMessage.messageId)) {
                            conversation.removeMessage(currentMessage)
                        }
                    }
                }
            }

            // Because the removals run first, a fetched message replaces a held message with the
            // same id instead of sitting beside it.
            conversation.mergeMessages(newMessages)
        }

        if (historyFetched.isFromCache && historyFetched.isFirstPage) {
            chatApi.sendTextMessage(conversationId, conversation.lastMessageKey)
        }

        conversation.lastReadTime = timeProvider.currentTimeMillis()

        historyFetched.pagingToken?.let { conversation.subject = it }

        // Visibility changes only for cached pages or later pages: a cached page shows the
        // conversation, a fresh page after the first hides it, and a fresh first page leaves it
        // unchanged.
        if (historyFetched.isFromCache || !historyFetched.isFirstPage) {
            conversation.isVisible = historyFetched.isFromCache
        }

        conversation.notifyChanged()
        chatCore.publish(ChatEvent.ConversationModified(conversation.conversationId, false))

        // The new-message notice goes out only when the provider does not already hold this
        // conversation and it has pending messages, so a pendingCount of zero sends nothing.
        if (!conversationDataProvider.containsConversation(conversationId) &&
            conversation.pendingCount > 0
        ) {
            historyFetchedNotifier.notifyNewMessage(conversationId)
        }
    }

    /**
     * Used by the no-more-history path; processFetchedHistory repeats these same two steps inline.
     */
    private fun markConversationUpdated(conversation: Conversation) {
        conversation.notifyChanged()
        chatCore.publish(ChatEvent.ConversationModified(conversation.conversationId, false))
    }

    private companion object {
        private const val TAG = "HistoryFetchedHandler"
    }
}
