package com.elrefen.chat.interactor

import com.annimon.stream.Optional
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.conversation.Author
import com.elrefen.chat.conversation.AuthorTypeFactory
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper
import com.elrefen.chat.data.message.ChatMessageFactory
import com.elrefen.chat.helper.ChatApi
import com.elrefen.chat.helper.ChatConfigurationProvider
import com.elrefen.chat.message.domain.UpdateConversationMessages
import com.elrefen.chat.provider.ConversationDataProvider
import com.elrefen.chat.util.ChatMessageHelper
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.xmpp.XmppAction
import com.elrefen.xmpp.XmppEvent
import com.elrefen.xmpp.XmppManager
import com.elrefen.xmpp.util.DateUtils
import com.elrefen.xmpp.util.TimeProvider
import com.elrefen.xmpp.util.XmppUtils
import javax.inject.Provider
import javax.inject.Inject

/**
 * Stores an incoming XMPP message in its conversation (created first for an unknown sender, its
 * history then fetched; a sender no conversation can be made for is dropped), sends the delivery receipt of a one-to-one message and tells the app.
 * Errors and messages already held are dropped.
 */
open class MessageReceivedHandler @Inject constructor(
    private val incomingBusQueue: BusQueue,
    private val outgoingBusQueue: BusQueue,
    private val chatConfigurationProvider: Provider<ChatConfigurationProvider>,
    private val conversationDataProvider: ConversationDataProvider,
    private val xmppUtils: XmppUtils,
    private val timeProvider: TimeProvider,
    private val authorTypeFactory: AuthorTypeFactory,
    private val chatMessageHelper: ChatMessageHelper,
    private val chatCore: ChatCore,
    private val historyFetcher: HistoryFetcher,
    private val chatApi: ChatApi,
    private val connectionMonitor: ConnectionMonitor,
    private val updateConversationMessages: UpdateConversationMessages,
    private val groupChatInfoMapper: GroupChatInfoDTOToGroupDataMapper
) {

    open fun handle(xmppManager: XmppManager?, event: XmppEvent.MessageReceived) {
        if (event.type == XmppEvent.MessageReceived.Type.ERROR
                || event.status == XmppEvent.MessageReceived.Status.ERROR) {
            Logger.w(TAG, "Error message received from ${event.from}")
            return
        }
        val isGroup = event.type == XmppEvent.MessageReceived.Type.GROUP
        val conversation = conversationDataProvider.findConversationWith(event.from).orElse(null)
                ?: createConversation(event, isGroup) ?: return
        val messageId = event.messageId ?: xmppUtils.generateId()
        if (conversation.findMessage(messageId) != null) {
            return
        }
        // In a room the sender is the resource of the room jid; in a one-to-one chat, the user.
        val authorId = event.from.resource.takeIf { isGroup && !it.isNullOrEmpty() } ?: event.from.user
        val isFromMe = event.isCarbon || authorId == chatConfigurationProvider.get().userName
        // A push hands the sender's alias in senderAlias: the author's name until the sender is known.
        val author = Author(authorId, authorTypeFactory.resolveAuthorType(event.from, null), Optional.ofNullable(event.senderAlias))
        val timestamp = event.timestamp ?: DateUtils.formatIsoDate(timeProvider.currentTimeMillis())
        val message = ChatMessageFactory.createMessage(author, isFromMe, event.body, event.richBody, null,
                timestamp, messageId, false, false)

        conversation.receiveMessage(message)
        updateConversationMessages.updateMessages(message, conversation.conversationId)
                .subscribe({}, { Logger.e(TAG, "Could not store message $messageId", it) })

        if (!isGroup && !isFromMe && connectionMonitor.isConnected) {
            outgoingBusQueue.postAsync(XmppAction.SendRecipientDelivered(event.from, messageId))
        }
        chatCore.post(ChatEvent.ConversationModified(conversation.conversationId, false))
        incomingBusQueue.postAsync(ChatEvent.MessageReceived(conversation.conversationId))
    }

    /**
     * A room is made from its cached group data; without any, the group data is requested (its
     * arrival creates the conversation) and the message waits for the history fetch.
     */
    private fun createConversation(event: XmppEvent.MessageReceived, isGroup: Boolean): Conversation? {
        val conversation = if (isGroup) {
            val groups = chatApi.getGroupsForJid(event.from)
            if (groups.isNullOrEmpty()) {
                chatApi.deleteGroupsByJid(event.from)
                return null
            }
            conversationDataProvider.createGroupConversation(groupChatInfoMapper.map(groups[0]))
        } else {
            // Only a support jid with a configured conversation id can open one (ConversationFactory).
            try {
                conversationDataProvider.createConversationForJids(event.from)
            } catch (e: IllegalArgumentException) {
                null
            } ?: return null.also { Logger.w(TAG, "No conversation can be opened for ${event.from}") }
        }
        historyFetcher.fetchHistory(conversation.conversationId)
        return conversation
    }

    private companion object {
        private const val TAG = "MessageReceivedHandler"
    }
}
