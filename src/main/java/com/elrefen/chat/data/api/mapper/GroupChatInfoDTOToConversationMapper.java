/*
 * Maps a group chat info record to a GroupConversation, or to null when the record's conversation
 * id cannot be parsed. The id selects a builder, which is given the name, an avatar built from the
 * same record, the access and membership flags, the group type, the jid and the id before it is
 * built.
 */
package com.elrefen.chat.data.api.mapper;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.InvalidConversationIdException;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.conversation.builder.GroupConversationBuilder;
import com.elrefen.chat.data.api.GroupChatInfoDTO;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.xmpp.data.Jid;

import javax.inject.Inject;

/**
 * This mapper transform from {@link GroupChatInfoDTO} domain to domain object
 */
public class GroupChatInfoDTOToConversationMapper
    extends MapperAdapter<GroupChatInfoDTO, GroupConversation> {

  public final ConversationBuilderProvider builderProvider;

  @Inject
  public GroupChatInfoDTOToConversationMapper(ConversationBuilderProvider builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override public GroupConversation map(final GroupChatInfoDTO groupChatInfoDTO) {
    try {
      ConversationId conversationId =
          ConversationId.fromString(groupChatInfoDTO.getConversationId());
      // Both casts assume the provider hands back a group builder for this id. A non-group id
      // would throw ClassCastException, and that exception is not caught here.
      GroupConversationBuilder builder =
          (GroupConversationBuilder) builderProvider.createBuilder(conversationId);
      // A null read-only flag means not restricted and a null membership flag means notifications
      // on, the same defaults the conversation mapper uses.
      boolean isReadOnly =
          groupChatInfoDTO.isReadOnly() != null ? groupChatInfoDTO.isReadOnly() : false;
      boolean isNotificationEnable = groupChatInfoDTO.getUserIsMember() != null
          ? groupChatInfoDTO.getUserIsMember()
          : true;
      builder.setGroupName(groupChatInfoDTO.getName())
          .setAvatar(new ChatAvatar(GroupAvatarRenderInfoFactory.fromGroupChatInfoDTO
              (groupChatInfoDTO)))
          .setRestricted(isReadOnly)
          .setNotificationsEnabled(isNotificationEnable)
          .setGroupType(GroupTypeDTOMapper.toGroupType(groupChatInfoDTO.getGroupType()))
          .setJid(new Jid(groupChatInfoDTO.getJid()))
          .setConversationId(conversationId);

      return (GroupConversation) builder.build();
    } catch (InvalidConversationIdException e) {
      // Only an invalid id is swallowed here, and unlike the conversation mapper nothing is
      // logged.
      return null;
    }
  }
}
