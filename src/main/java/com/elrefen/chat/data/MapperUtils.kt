package com.elrefen.chat.data

import com.elrefen.chat.conversation.Author
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.chat.data.message.ChatMessageFactory
import com.elrefen.json.Json
import com.elrefen.xmpp.util.XmppUtils
import javax.inject.Inject

/**
 * Builds the avatar and the last message of a conversation read from the API or the database.
 */
open class MapperUtils @Inject constructor(
    private val json: Json,
    private val xmppUtils: XmppUtils
) {

    /**
     * The support chat shows the customer care avatar; groups and channels their avatar (key,
     * url, cover) over a placeholder from the title. A mute end time other than -1 means muted.
     */
    open fun createAvatar(
        conversationId: ConversationId, avatarKey: String?, avatarUrl: String?, coverUrl: String?,
        title: String?, muteEndTime: Long, groupType: GroupType
    ): ChatAvatar =
        if (conversationId.isSupportChat()) {
            ChatAvatar(CustomerCareAvatarRenderInfo(avatarUrl))
        } else {
            ChatAvatar(GroupAvatarRenderInfoFactory.create(avatarKey, avatarUrl, coverUrl,
                AvatarPlaceholder.fromGroup(title, muteEndTime != -1L), groupType))
        }

    open fun createChatAvatar(
        conversationId: ConversationId, avatarKey: String?, avatarUrl: String?, coverUrl: String?,
        title: String?, muteEndTime: Long, groupType: GroupType
    ): ChatAvatar = createAvatar(conversationId, avatarKey, avatarUrl, coverUrl, title, muteEndTime, groupType)

    /** The stored last message (plain or rich), with a new message id. */
    open fun createMessage(
        body: String?, richBody: String?, authorId: String?, authorType: String?,
        xmppTimestamp: String?, isFromMe: Boolean
    ): ChatMessage =
        ChatMessageFactory.createMessage(Author(authorId ?: "", AuthorType.fromString(authorType)),
            isFromMe, body, richBody, null, xmppTimestamp, xmppUtils.generateId(), false, false)
}
