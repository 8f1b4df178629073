/*
 * Converts chat messages into notification entries asynchronously. parse returns a promise that is
 * already resolved when there are no messages. Otherwise parseChatMessages creates one promise per
 * message, which resolves after that message's author name is looked up. deferredManager.when then
 * combines these promises, and their results are wrapped into ChatNotificationMessages. A
 * rejection reported by the combined promise maps to
 * ChatMessageNotificationMessagesParserError.UNKNOWN.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser

import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.VideoContentChatMessage
import com.elrefen.chat.util.ChatMessageHelper
import com.elrefen.core.util.ResourceProvider
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.MasterProgress
import com.elrefen.deferred.OneReject
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.deferred.done
import com.elrefen.deferred.fail
import com.elrefen.deferred.then
import com.elrefen.messenger.R
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessages
import javax.inject.Inject

open class ChatMessageNotificationMessagesParser @Inject constructor(
        private val deferredManager: DeferredManager,
        private val deferredFactory: DeferredFactory,
        private val participantNotificationParser: ParticipantNotificationParser,
        private val resourceProvider: ResourceProvider,
        private val chatMessageHelper: ChatMessageHelper
) {

    open fun parse(chatMessages: List<ChatMessage>): Promise<ChatNotificationMessages, ChatMessageNotificationMessagesParserError, Unit> {
        // Empty input skips the combine step and resolves at once with an empty list.
        if (chatMessages.isEmpty()) {
            val deferred = deferredFactory.build<ChatNotificationMessages, ChatMessageNotificationMessagesParserError, Unit>()
            deferred.resolve(ChatNotificationMessages(emptyList()))
            return deferred
        }

        // The callbacks run on the Immediate executor. A OneReject becomes UNKNOWN, and progress
        // updates are ignored.
        return deferredManager.`when`(parseChatMessages(chatMessages))
                .then(PromiseScheduler.Executor.Immediate, { results ->
                    ChatNotificationMessages(results.map { it.result as ChatNotificationMessage })
                }, { _: OneReject ->
                    ChatMessageNotificationMessagesParserError.UNKNOWN
                }, { _: MasterProgress -> })
    }

    private fun parseChatMessages(chatMessages: List<ChatMessage>): MutableList<Promise<ChatNotificationMessage, Exception, *>> {
        val notificationMessageList = ArrayList<Promise<ChatNotificationMessage, Exception, *>>(chatMessages.size)
        for (chatMessage in chatMessages) {
            val type: ChatNotificationMessage.Type
            // The first check that matches decides the type. For example, a message that is both a
            // photo moment and a video gets PHOTO. A message matching no check gets TEXT.
            when {
                chatMessageHelper.isPhotoMoment(chatMessage) -> type = ChatNotificationMessage.Type.PHOTO
                chatMessageHelper.isPushToTalk(chatMessage) -> type = ChatNotificationMessage.Type.PTT
                chatMessageHelper.isVideo(chatMessage) -> type = ChatNotificationMessage.Type.VIDEO
                chatMessageHelper.isGif(chatMessage) -> type = ChatNotificationMessage.Type.GIF
                else -> type = ChatNotificationMessage.Type.TEXT
            }
            val body: String
            // Video content uses the video title in place of the body. The cast needs every
            // message that passes isVideoContent to be a VideoContentChatMessage, or it throws.
            if (chatMessageHelper.isVideoContent(chatMessage)) {
                body = (chatMessage as VideoContentChatMessage).videoContentChunk.videoTitle
            } else {
                body = chatMessage.getBody()
            }

            // Resolved with the author's name once it is known, or with the fallback name
            val messageDeferred = deferredFactory.build<String, Exception, Void>()

            val author = chatMessage.author
            // The fallback is the author's fallbackName, or the loading string if that is absent.
            // It is computed only when needed and at most once per message.
            val authorNameFallback by lazy { author.fallbackName.orElse(resourceProvider.getString(R.string.loading)) }
            // Success and failure both resolve messageDeferred. A failed author lookup therefore
            // still yields an entry with the fallback name instead of rejecting.
            participantNotificationParser.parseAuthor(author)
                    .done(PromiseScheduler.Executor.Immediate) { participant ->
                        messageDeferred.resolve(participant.name ?: authorNameFallback)
                    }
                    .fail(PromiseScheduler.Executor.Immediate) {
                        messageDeferred.resolve(authorNameFallback)
                    }

            // Combines the resolved author name with the body and type captured for this message.
            notificationMessageList.add(messageDeferred.then(PromiseScheduler.Executor.Immediate) { authorName ->
                ChatNotificationMessage(authorName, body, type)
            })
        }
        // The list holds one promise for each input message.
        return notificationMessageList
    }
}
