package com.elrefen.messenger.conversations.history.network

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.Author
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.ChatMessageFactory
import com.elrefen.messenger.richmedia.RichMediaPhotoMomentChunk
import com.elrefen.messenger.session.UserInfo
import com.elrefen.xmpp.util.XmppUtils
import javax.inject.Inject

open class ChatMessageInfoMapper @Inject constructor(
        private val xmppUtils: XmppUtils,
        private val userInfo: UserInfo) {

    open fun toChatMessages(messages: List<ChatMessageInfoDTO>?): List<ChatMessage> {
        val result = arrayListOf<ChatMessage>()
        messages?.takeIf { it.isNotEmpty() }?.forEach { message ->
            message.authorId
            var authorFallbackName: String? = message.authorName
            message.authorSurname?.let { authorFallbackName = authorFallbackName?.plus(" $it") ?: it }
            val author = Author(
                    message.authorId ?: "",
                    AuthorType.fromString(message.authorType),
                    Optional.ofNullable(authorFallbackName))
            val isCurrentUser = (message.authorType == null || AuthorType.USER == AuthorType.fromString(message.authorType))
                    && userInfo.isCurrentUserId(message.authorId)
            val messageBody = message.messageBody
            val richMediaBody = message.richMediaBody
            val thumbnailUrl = when {
                !message.photos.isNullOrEmpty() -> message.photos[0]
                !message.richMediaBody.isNullOrEmpty() -> {
                    val mediaChunk = message.richMediaBody[0]
                    (mediaChunk as? RichMediaPhotoMomentChunk)?.thumbnailUrl
                }
                else -> null
            }
            val timestamp = message.xmppTimestamp
            val messageId = message.messageId ?: xmppUtils.generateId()
            val chatMessage: ChatMessage

            chatMessage = ChatMessageFactory.createRichMessage(
                    author,
                    isCurrentUser,
                    messageBody,
                    richMediaBody,
                    timestamp,
                    messageId,
                    message.isListened,
                    message.isReplied
            )

            chatMessage.apply {
                deliveryState = DeliveryStateApiMapper.mapState(message.deliveryState)
                refreshInProgress()
                result.add(this)
            }
        }
        return result
    }
}
