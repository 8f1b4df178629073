/*
 * Projects a Conversation into a ConversationPreview. The last element of its message list becomes
 * the latest message and the source of the preview text. Group-only flags are read from a
 * GroupConversation or fall back to non-group defaults. The pinned state is looked up from
 * PinnedConversationsInfoProvider on every call, and the mapper keeps no other state.
 */
package com.elrefen.chat.data.api.mapper

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationListComparable
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.adapter.PinnedConversationsInfoProvider
import com.elrefen.chat.data.domain.ConversationPreview
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.commons.mapper.MapperAdapter
import javax.inject.Inject

open class ConversationToConversationPreviewMapper @Inject constructor (
        val pinnedConversationsInfoProvider: PinnedConversationsInfoProvider
) : MapperAdapter<Conversation, ConversationPreview>() {

    public override fun map(conversation: Conversation): ConversationPreview {
        val conversationId = conversation.conversationId
        val messages = conversation.messages
        var latestMessage: ChatMessage? = null
        // A null or empty message list leaves latestMessage null, which makes previewText an empty
        // string; otherwise the last element is taken, e.g. size 3 gives index 2.
        if (messages != null && messages.isNotEmpty()) {
            val m = messages.size
            latestMessage = messages[m - 1]
        }

        val groupChannelIsMuted: Boolean
        val isGroupOrChannelRestricted: Boolean
        val isGroupUserMember: Boolean
        val groupType: GroupType

        // Non-group conversations count as not muted, not restricted, with the user as a member,
        // and VANILLA; a group whose groupType is null also falls back to VANILLA.
        if (conversation is GroupConversation) {
            groupChannelIsMuted = conversation.isMuted
            isGroupOrChannelRestricted = conversation.isRestricted
            isGroupUserMember = conversation.isUserMember
            groupType = conversation.groupType ?: GroupType.VANILLA
        } else {
            groupChannelIsMuted = false
            isGroupOrChannelRestricted = false
            isGroupUserMember = true
            groupType = GroupType.VANILLA
        }

        val conversationTypeCode = conversationId.typeCode
        // The comparison token combines a fixed first value with the latest message time and the
        // raw title, which may be null here even though the preview title is defaulted below.
        val conversationComparableToken = ConversationListComparable.ConversationComparisonToken(
                9,
                conversation.latestMessageTime,
                conversation.title
        )

        val avatar = conversation.getAvatar()
        // A null title becomes an empty string before it is passed on.
        val title = if (conversation.title == null) "" else conversation.title
        val previewText = latestMessage?.body ?: ""
        val unseenMessagesCount = conversation.pendingCount
        val jid = conversation.jid

        // The pinned state is queried fresh for each mapped conversation rather than cached.
        val isPinned = pinnedConversationsInfoProvider.isPinned(conversationId)
        return ConversationPreview(
                conversationId,
                conversationTypeCode,
                conversationComparableToken,
                avatar,
                title!!,
                previewText,
                groupChannelIsMuted,
                unseenMessagesCount,
                latestMessage,
                jid,
                isGroupOrChannelRestricted,
                isGroupUserMember,
                isPinned,
                groupType
        )
    }
}
