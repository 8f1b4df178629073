/*
 * Builds a ChatNotification from an incoming chat-message event. The title, the conversation id
 * and the channel (group or individual) are worked out right away. The event's messages then go to
 * ChatMessageNotificationMessagesParser. Once that promise resolves, everything is wrapped into a
 * ChatNotification. A failure from the message parser becomes the returned promise's failure, so
 * no notification is built for that event.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser

import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.interactivenotifications.messenger.ChatMessageTitleProvider
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessages
import com.elrefen.messenger.participants.domain.Participant
import com.elrefen.xmpp.data.Jid
import kotlin.Unit
import javax.inject.Inject

class ChatNotificationParser @Inject constructor(
    private val chatMessageTitleProvider: ChatMessageTitleProvider,
    private val notificationResourcesProvider: NotificationResourcesProvider,
    private val chatMessageNotificationMessagesParser: ChatMessageNotificationMessagesParser
) {

    /**
     * Only notificationResourcesProvider.provide() runs inside the continuation, so it is called
     * once per successful parse and not at all when parsing fails. Title, id and channel are fixed
     * beforehand. For example, an event with no conversation id and author id abc resolves to
     * ConversationId("0_abc").
     */
    fun parseChatMessageNotification(
        jid: Jid,
        participant: Participant?,
        chatMessageNotification: ChatEvent.ChatMessageNotification,
        isSilent: Boolean
    ): Promise<ChatNotification, ChatMessageNotificationMessagesParserError, Unit> {
        val title = chatMessageTitleProvider.getTitle(chatMessageNotification, participant)
        val author = chatMessageNotification.author
        // Without a conversation id, fall back to the individual conversation with the author
        val conversationId = chatMessageNotification.conversationId ?: ConversationId("0_${author.authorId}")
        // The channel depends only on the resolved id, so the fallback id built from the author
        // also goes through isGroup() to pick between the two channels.
        val channel = if (conversationId.isGroup()) NotificationChannel.CHAT_GROUP else NotificationChannel.CHAT_INDIVIDUAL

        val messages = chatMessageNotification.messages
        // The parsed messages are mapped straight into the notification. The parser's error type
        // is the failure type of the returned promise, so callers handle
        // ChatMessageNotificationMessagesParserError directly.
        return chatMessageNotificationMessagesParser.parse(messages)
            .then(Done.Filter.Immediately { chatNotificationMessages: ChatNotificationMessages ->
                ChatNotification(
                    conversationId.hashValue,
                    conversationId,
                    jid,
                    title,
                    notificationResourcesProvider.provide(),
                    isSilent,
                    channel,
                    participant,
                    chatNotificationMessages
                )
            })
    }
}
