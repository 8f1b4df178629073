/*
 * Turns a network conversation DTO and a raw id string into a domain Conversation, or returns null
 * after logging when the id cannot be parsed, the DTO has no usable first jid, or it lacks a
 * preview. A builder is obtained from the provider for the parsed id and filled from the DTO. For
 * channel DTOs, the builder is also treated as a group builder, which receives group fields and an
 * avatar built by MapperUtils. After building, the preview is turned into a rich chat message and
 * passed to the conversation's receiveMessage.
 */
package com.elrefen.chat.data.api.mapper

import com.elrefen.chat.conversation.Author
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.AuthorTypeFactory
import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.InvalidConversationIdException
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider
import com.elrefen.chat.conversation.builder.GroupConversationBuilder
import com.elrefen.chat.data.MapperUtils
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.data.domain.UserInfoProvider
import com.elrefen.chat.data.message.ChatMessageFactory
import com.elrefen.commons.log.Logger
import com.elrefen.conversations.data.network.ConversationDTO
import com.elrefen.conversations.data.network.ConversationTypeDTO
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

open class ConversationDTOMapper @Inject constructor (
        val conversationBuilderProvider: ConversationBuilderProvider,
        val authorTypeFactory: AuthorTypeFactory,
        val userInfoProvider: UserInfoProvider,
        val mapperUtils: MapperUtils) {

    /**
     * The checks run in a fixed order (id, then jid, then preview), and the first failure stops
     * the mapping with null, so no builder is created for rejected DTOs.
     */
    fun createConversation(rawConversationId: String, conversationDto: ConversationDTO): Conversation? {

        val conversationId: ConversationId
        // Only InvalidConversationIdException is caught here; any other exception from parsing
        // propagates to the caller.
        try {
            conversationId = ConversationId.fromString(rawConversationId)

        } catch (e: InvalidConversationIdException ) {
            Logger.error(TAG,
                    "trying to create a conversation with an invalid conversationId: " + e.message)
            return null
        }

        val jid: Jid
        try {
            // The emptiness check comes before indexing, because an IndexOutOfBoundsException from
            // jids[0] would not be caught by the IllegalArgumentException handler below.
            if (conversationDto.jids.isEmpty()) {
                Logger.error(TAG, "trying to create a conversation without a jid")
                return null
            }
            // Only the first jid is used; any further entries in the list are ignored.
            jid = Jid(conversationDto.jids[0])
        } catch (e: IllegalArgumentException) {
            Logger.error(TAG, "trying to create a conversation with an invalid jid " + e.message)
            return null
        }

        val preview = conversationDto.preview
        if (preview == null) {
            Logger.error(TAG, "trying to create a conversation without last message preview")
            return null
        }

        // The mute flag is encoded as the last read time: a muted DTO gives 0L, and an unmuted one
        // gives -1L.
        val conversationBuilder = conversationBuilderProvider.createBuilder(conversationId)
                .setConversationId(conversationId)
                .setJid(jid)
                .setLastPreviewText(conversationDto.name)
                .setPlaceholder(preview.author)
                .setCreationTimeFromString(preview.timestamp)
                .setUnseenCount(conversationDto.unreadCount)
                .setLastReadTime((if (conversationDto.isMuted) 0 else -1).toLong())

        if(conversationDto.type == ConversationTypeDTO.CHANNEL) {
            // The safe cast plus the safe-call chain means that a builder which is not a
            // GroupConversationBuilder silently skips the group setters, while the avatar is still
            // computed.
            val groupConversationBuilder = conversationBuilder as? GroupConversationBuilder
            // The image hash and URL come from image.full and are null when either image or full
            // is absent; the same 0/-1 mute encoding is passed again.
            val avatar = mapperUtils.createChatAvatar(conversationId, conversationDto.image?.full?.urlHash,
                    conversationDto.image?.full?.url, null, conversationDto.name,
                    (if (conversationDto.isMuted) 0 else -1).toLong(), GroupType.CHANNEL)
            groupConversationBuilder?.setGroupName(conversationDto.name)
                    ?.setLocked(conversationDto.isMuted) // set isLocked to isMuted
                    ?.setRestricted(conversationDto.isReadOnly)
                    ?.setNotificationsEnabled(conversationDto.userIsMember)
                    ?.setGroupType(GroupType.CHANNEL)
                    ?.setAvatar(avatar)
        }

        // The conversation is built before the preview message is created, so the message is
        // delivered to the finished conversation rather than to the builder.
        val conversation = conversationBuilder.build()

        val previewAuthor = preview.author

        // An unrecognised or missing author type string yields null here, leaving the resolver to
        // decide from the jid alone.
        val authorType = authorTypeFactory.resolveAuthorType(jid, AuthorType.fromStringOrNull(preview.authorType))

        // The message id is the literal prefix preview_ joined with the conversation id's string
        // form, so each conversation gets one distinct preview id.
        val previewMessage = ChatMessageFactory.createRichMessage(
                Author(previewAuthor, authorType),
                userInfoProvider.getUserInfo(previewAuthor),
                preview.body,
                preview.richBody,
                preview.timestamp,
                "preview_" + conversationId,
                false,
                false)
        // Marks the preview message as injected content
        previewMessage.setDeliveryState(3.toByte())
        conversation.receiveMessage(previewMessage)

        return conversation
    }

    companion object {

        private val TAG = "ConversationDTOMapper"
    }
}
