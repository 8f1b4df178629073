/*
 * Builds group avatar render info from an XMPP avatar event, an existing render info, a server DTO
 * or raw values. Each builder pairs the image data with a placeholder made from the group's name
 * or subject and its mute state. Each builder also picks the avatar shape from the group type:
 * channels get SQUARED and vanilla groups get ROUNDED.
 */
package com.elrefen.chat.data.avatarrenderInfo

import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.api.GroupChatInfoDTO
import com.elrefen.chat.data.api.mapper.GroupTypeDTOMapper
import com.elrefen.chat.data.domain.GroupType
import com.elrefen.xmpp.XmppEvent

import kotlin.jvm.JvmStatic

object GroupAvatarRenderInfoFactory {
  /**
   * Copies the event's id, hash and URL into the first three slots, while the conversation's
   * subject and mute flag drive the placeholder.
   */
  @JvmStatic
  fun fromAvatarReceived(
    avatarReceived: XmppEvent.AvatarReceived,
    groupConversation: GroupConversation
  ): AvatarRenderInfo =
    GroupAvatarRenderInfo(
        avatarReceived.avatarId,
        avatarReceived.avatarHash,
        avatarReceived.avatarUrl,
        AvatarPlaceholder.fromGroup(groupConversation.subject, groupConversation.isMuted),
        when (groupConversation.groupType) {
              GroupType.VANILLA -> ChatAvatarStyle.ROUNDED
              GroupType.CHANNEL -> ChatAvatarStyle.SQUARED
              else -> ChatAvatarStyle.ROUNDED
            }
    )

  /**
   * Reuses the existing info's initials, image URL (null when the Optional is empty) and title as
   * the first three arguments, in that order. Only the placeholder and shape are rebuilt from the
   * conversation.
   */
  @JvmStatic
  fun fromConversationAndInfo(
    groupConversation: GroupConversation,
    avatarRenderInfo: GroupAvatarRenderInfo
  ): AvatarRenderInfo =
    GroupAvatarRenderInfo(
        avatarRenderInfo.initials,
        avatarRenderInfo.getImageUrl().orElse(null),
        avatarRenderInfo.title,
        AvatarPlaceholder.fromGroup(groupConversation.subject, groupConversation.isMuted),
        when (groupConversation.groupType) {
              GroupType.VANILLA -> ChatAvatarStyle.ROUNDED
              GroupType.CHANNEL -> ChatAvatarStyle.SQUARED
              else -> ChatAvatarStyle.ROUNDED
            }
    )

  /**
   * Every avatar field is null when the DTO has no avatar. A group type that the mapper returns as
   * null falls back to ROUNDED.
   */
  @JvmStatic
  fun fromGroupChatInfoDTO(groupChatInfoDTO: GroupChatInfoDTO): AvatarRenderInfo =
    GroupAvatarRenderInfo(
        groupChatInfoDTO.avatar?.key,
        groupChatInfoDTO.avatar?.url,
        groupChatInfoDTO.avatar?.coverUrl,
        AvatarPlaceholder.fromGroup(groupChatInfoDTO.name, groupChatInfoDTO.isMuted),
        GroupTypeDTOMapper.toGroupType(groupChatInfoDTO.groupType)?.let {
              when (it) {
                GroupType.VANILLA -> ChatAvatarStyle.ROUNDED
                GroupType.CHANNEL -> ChatAvatarStyle.SQUARED
              }
            }
                ?: run { ChatAvatarStyle.ROUNDED }
    )

  /**
   * Passes no image data, so only the placeholder and shape are supplied.
   */
  @JvmStatic
  fun fromPlaceholderAndType(avatarPlaceholder: AvatarPlaceholder, type: GroupType): AvatarRenderInfo =
    when (type) {
      GroupType.CHANNEL ->
          GroupAvatarRenderInfo(avatarPlaceholder, ChatAvatarStyle.SQUARED)
      GroupType.VANILLA ->
          GroupAvatarRenderInfo(avatarPlaceholder, ChatAvatarStyle.ROUNDED)
    }

  /**
   * Passes the ids and URL through unchanged, and any of them may be null.
   */
  @JvmStatic
  fun create(
    avatarId: String?,
    avatarHash: String?,
    avatarUrl: String?,
    avatarPlaceholder: AvatarPlaceholder,
    groupType: GroupType
  ): AvatarRenderInfo =
    GroupAvatarRenderInfo(
        avatarId,
        avatarHash,
        avatarUrl,
        avatarPlaceholder,
        groupType?.let {
          when (it) {
            GroupType.CHANNEL -> ChatAvatarStyle.SQUARED
            GroupType.VANILLA -> ChatAvatarStyle.ROUNDED
          }
        }
            ?: run { ChatAvatarStyle.ROUNDED }
    )
}
