/*
 * Applies an incoming XMPP message receipt to the matching chat message. It works out which peer
 * the receipt concerns, finds that peer's conversation, and looks the message up first by id and
 * then by the receipt's timestamp. It then changes the message and the conversation according to
 * the numeric status. Each applied receipt is saved through updateConversationMessages, blocking
 * until the save completes, before MessageRecipientReceived is posted; receipts for an unknown
 * conversation or message are only logged.
 */
package com.elrefen.chat.interactor

import com.elrefen.chat.ChatUseCase
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.bus.ConversationInteraction
import com.elrefen.chat.components.ChatCore
import com.elrefen.chat.data.ChatDataManager
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.message.domain.GetMessageById
import com.elrefen.chat.message.domain.GetMessageByTimestamp
import com.elrefen.chat.message.domain.UpdateConversationMessages
import com.elrefen.chat.provider.ConversationDataProvider
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.log.Logger
import com.elrefen.xmpp.XmppEvent
import com.elrefen.xmpp.XmppManager
import io.reactivex.functions.Action
import javax.inject.Inject

class ReceiptReceivedHandler @Inject constructor(
    private val appBus: BusQueue,
    private val chatDataManager: ChatDataManager,
    private val conversationDataProvider: ConversationDataProvider,
    private val chatCore: ChatCore,
    private val getMessageByTimestamp: GetMessageByTimestamp,
    private val getMessageById: GetMessageById,
    private val updateConversationMessages: UpdateConversationMessages
) : ChatUseCase {

    /**
     * In a group, from stays the sender and messageFromMe is set when the receipt's to user equals
     * chatDataManager.contactName. In a one-to-one chat, a from user equal to contactName sets
     * messageFromMe and swaps from to event.to, so the lookup uses the other side. Example: from
     * contactName to bob gives from = bob and messageFromMe = true.
     */
    fun handle(xmppManager: XmppManager, event: XmppEvent.MessageReceiptReceived) {
        var from = event.from
        var messageFromMe = false
        val messageInGroup = XmppEvent.MessageReceiptReceived.Type.GROUP == event.type
        val contactName = chatDataManager.contactName
        if (messageInGroup) {
            val to = event.to
            if (to != null && to.user == contactName) {
                messageFromMe = true
            }
        } else if (event.from.user == contactName) {
            messageFromMe = true
            from = event.to
        }
        // The Optional becomes a nullable here, so a missing conversation ends in the warning and
        // early return below.
        val conversation = conversationDataProvider.findConversationWith(from)
                .orElse(null)

        if (conversation == null) {
            Logger.warn(
                TAG,
                "Received a receipt of an unknown conversation ${from}, messageId: ${event.messageId}"
            )
            return
        } else {
            var message: ChatMessage? = null
            // The id lookup runs first; only when it yields a Left is the receiptId tried as a
            // timestamp. If both miss, message stays null and control falls through to the final
            // warning.
            getMessageById
                    .getById(event.messageId)
                    .ifRight { message = it }
                    .ifLeft {
                        getMessageByTimestamp
                                .getByTimestamp(event.receiptId)
                                .ifRight { message = it }
                    }

            // The receipt is applied to the conversation's own message with that id, not to the
            // stored copy (whose timestamp, which removeMessage matches on, may differ), so the
            // bubble and the conversation, which is stored on each change, take its state.
            message = message?.let { conversation.findMessage(it.messageId) ?: it }
            // Skipped entirely when message is null.
            message?.also {
                // Apply the receipt's delivery status to the message
                when (event.status.toInt()) {
                    1 -> {
                        it.deliveryState = event.status
                        // Besides this message's state, the conversation's messages are marked up
                        // to the receiptId stamp.
                        conversation.messages.markDeliveredUntil(event.receiptId)
                    }
                    // For messageFromMe the message state is left unchanged; the conversation's
                    // pending count is cleared and the preview, notification and mark-as-read
                    // events are posted instead.
                    2 -> if (messageFromMe) {
                        conversation.resetPendingCount()
                        chatCore.post(ChatEvent.PreviewDataModified())
                        chatCore.post(ChatEvent.RemoveChatNotification(conversation.conversationId))
                        chatCore.post(
                            ConversationInteraction.MarkMessagesAsRead(
                                conversation.conversationId, false
                            )
                        )
                    } else {
                        it.deliveryState = event.status
                        // Otherwise the state is set and the conversation's message stamped with
                        // receiptId is deleted.
                        conversation.deleteMessage(event.receiptId)
                    }
                    // The removal must come before xmppTimestamp is rewritten; the message is then
                    // re-appended carrying the receiptId stamp and a refreshed in-progress state.
                    0 -> {
                        conversation.removeMessage(it)
                        it.xmppTimestamp = event.receiptId
                        it.deliveryState = event.status
                        it.refreshInProgress()
                        conversation.appendMessage(it)
                    }
                    -3 -> {
                        it.deliveryState = event.status
                        // This status also posts a FailedChatMessage, carrying the XMPP account's
                        // username, on appBus rather than on chatCore.
                        appBus.post(XmppEvent.FailedChatMessage(xmppManager.username))
                    }
                    else -> {
                        // Any other status only records the state.
                        it.deliveryState = event.status
                    }
                }
                // The message is persisted whatever the status; the recipient event is posted from
                // the completion action. The save is waited for, so the next receipt finds the
                // message by the stamp this one gave it and the stored states follow their order.
                updateConversationMessages
                        .updateMessages(it, conversation.conversationId)
                        .doOnComplete(Action {
                            // Runs only if the update completes; an error from the save propagates
                            // out of blockingAwait instead.
                            chatCore.post(
                                ChatEvent.MessageRecipientReceived(
                                    conversation.conversationId
                                )
                            )
                        })
                        .blockingAwait()
                // Returning here keeps a handled receipt from reaching the unknown-message
                // warning.
                return
            }
        }

        // Reached when neither lookup found a message.
        Logger.warn(
            TAG,
            "Received a receipt of an unknown message from ${from}, messageId: ${event.messageId}"
        )
    }


    companion object {
        private val TAG = "ReceiptReceivedHandler"
    }
}
