/*
 * Keeps message deletion state in step with chat bus events once register() subscribes it. After
 * login it resends pending deletion requests if the feature is enabled, and silent conversation
 * changes drop the stored requests. A deletion response first sets each found conversation's
 * subject to its last edition timestamp. Then, if a request was stored under the response
 * identifier, it either resets and closes conversations marked for cache invalidation or removes
 * the requested messages.
 */
package com.elrefen.chat.deletion

import com.squareup.otto.Subscribe
import com.elrefen.chat.ElrefenChat
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.data.ConversationsCache
import com.elrefen.chat.deletion.model.MessageDeletionConversationsResponse
import com.elrefen.chat.deletion.model.MessageDeletionRequest
import com.elrefen.chat.deletion.model.MessageToDelete
import com.elrefen.chat.deletion.storage.MessageDeletionRequestStorage
import com.elrefen.chat.deletion.usecases.SendPendingDeleteMessagesRequestsInteractor
import com.elrefen.chat.helper.ChatConfigurationProvider
import com.elrefen.commons.concurrent.BusQueue
import javax.inject.Inject

open class MessageDeletionEventListener @Inject constructor(
    private val chatBus: BusQueue,
    private val chat: ElrefenChat,
    private val chatDataManager: ChatDataManager,
    private val conversationsCache: ConversationsCache,
    private val messageDeletionStorage: MessageDeletionRequestStorage,
    private val sendPendingDeleteMessagesRequestsInteractor: SendPendingDeleteMessagesRequestsInteractor,
    private val configurationProvider: ChatConfigurationProvider,
) {

    /**
     * Until this runs, none of the subscriptions below receive events; MessageDeletionRepository
     * calls it from its initializer.
     */
    open fun register() {
        chatBus.register(this)
    }

    @Subscribe
    fun onChatLogged(event: ChatEvent.ChatLogged) = with(configurationProvider) {
        // Stored requests are resent only when the chat configuration enables message deletion;
        // otherwise they stay stored.
        if (chatFeaturesConfig.messageDeletionAvailable) {
            sendPendingDeleteMessagesRequestsInteractor.sendPendingRequests()
        }
    }

    @Subscribe
    fun onConversationModified(event: ChatEvent.ConversationModified) {
        // Non-silent modifications leave stored requests untouched.
        if (event.isSilent) {
            messageDeletionStorage.removeRequestsFor(event.conversationId.toJid())
        }
    }

    @Subscribe
    fun onDeletedMessages(event: ChatEvent.DeletedMessages) = with(event.response) {
        for (conversationResponse in conversations) {
            // Conversations not found by JID are skipped.
            chatDataManager.findConversationWith(conversationResponse.conversationJid).ifPresent { conversation ->
                conversation.setSubject(conversationResponse.lastEditionTimestamp)
                conversation.notifyChanged()
            }
        }

        // A response with no stored request for its identifier only updates subjects and removes
        // no messages.
        messageDeletionStorage.find(identifier).ifPresent { messageDeletionRequest ->
            applyDeletionResponses(messageDeletionRequest, conversations)
        }
    }

    private fun applyDeletionResponses(
        messageDeletionRequest: MessageDeletionRequest,
        deletionResponses: List<MessageDeletionConversationsResponse>,
    ) {
        // Keyed by the JID's string form so response JIDs can be matched; if a JID appears twice,
        // toMap keeps the last entry's messages.
        val responsesByJid: Map<String, List<MessageToDelete>> =
            messageDeletionRequest.conversationMessages.map { it.conversationJid.toString() to it.messages }.toMap()

        for (response in deletionResponses) {
            val jid = response.conversationJid

            // Invalidation wipes, notifies and closes the in-memory conversation instead of
            // removing single messages.
            if (response.shouldInvalidateCache) {
                conversationsCache.removeByBareJid(jid.normalizedDomain)

                chatDataManager.findConversationWith(jid).ifPresent { conv ->
                    conv.reset()
                    conv.notifyChanged()
                    chat.closeConversation(conv.conversationId)
                }
            } else {
                conversationsCache.removeByBareJid(jid.normalizedDomain)

                chatDataManager.findConversationWith(jid).ifPresent { conv ->
                    val requestedMessages: List<MessageToDelete> = responsesByJid[jid.toString()] ?: return@ifPresent
                    deleteMessages(conv, requestedMessages)
                }
            }
        }
    }

    /**
     * Messages are removed by their timestamp, which serves as the message ID, and then one
     * modification event is posted per conversation.
     */
    private fun deleteMessages(conversation: Conversation, requestedMessages: List<MessageToDelete>) {
        for (messages in requestedMessages) {
            conversation.removeMessageById(messages.timestamp)
        }
        // The open conversation screen reloads its bubbles on this.
        chatBus.post(ChatEvent.ConversationModified(conversation.conversationId, false))
    }
}
