/*
 * Converts a GroupChatInfoDTO into GroupData. The avatar is built through
 * GroupAvatarRenderInfoFactory, nullable flags are filled with defaults, and participants always
 * start as an empty list.
 */
package com.elrefen.chat.data.api.mapper

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.data.api.GroupChatInfoDTO
import com.elrefen.chat.data.api.GroupTypeDTO
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupData
import com.elrefen.xmpp.data.Jid
import javax.inject.Inject

open class GroupChatInfoDTOToGroupDataMapper @Inject constructor () {

    fun map(groupChatInfoDTO: GroupChatInfoDTO): GroupData {
        val avatarRenderInfo = GroupAvatarRenderInfoFactory.fromGroupChatInfoDTO(groupChatInfoDTO)
        val groupChannelAvatar = ChatAvatar(avatarRenderInfo)
        // Missing values default to not read-only, user is a member, and VANILLA, matching the
        // non-group defaults used in ConversationToConversationPreviewMapper.
        val isReadOnly = groupChatInfoDTO.isReadOnly ?: false
        val userIsMember = groupChatInfoDTO.userIsMember ?: true
        val groupType = groupChatInfoDTO.groupType ?: GroupTypeDTO.VANILLA
        // ConversationId and Jid are constructed directly, so unlike ConversationDTOMapper, any
        // exception they throw for bad input is not caught here.
        return GroupData(
                conversationId = ConversationId(groupChatInfoDTO.conversationId),
                jid = Jid(groupChatInfoDTO.jid),
                name = groupChatInfoDTO.name,
                muted = groupChatInfoDTO.isMuted,
                muteEndTime = groupChatInfoDTO.muteTime,
                avatar = groupChannelAvatar,
                unknownInviter = groupChatInfoDTO.unknownInviter,
                participants = emptyList(),
                isReadOnly = isReadOnly,
                isUserIsMember = userIsMember,
                groupType = groupType
        )
    }
}
