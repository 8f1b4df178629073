package com.elrefen.chat.data.database.mapper;

import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.json.Json;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Flattens a Conversation into a ConversationDO row for storage.
 */
public class ConversationToConversationDOMapper extends MapperAdapter<Conversation, ConversationDO> {

    public final Json json;
    public final Mapper<ChatMessage, MessageDO> messageMapper;

    @Inject
    public ConversationToConversationDOMapper(Json json,
                                              ChatMessageToMessageDOMapper messageMapper) {
        this.json = json;
        this.messageMapper = messageMapper;
    }


    @Override
    public ConversationDO map(Conversation conversation) {
        ConversationDO conversationDO = new ConversationDO();
        conversationDO.setId(conversation.getId().toString());
        // Non-group conversations still store participants, as the JSON of an empty map.
        Map<String, String> mapInString = new LinkedHashMap<>();
        if (conversation instanceof GroupConversation) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            for (GroupConversation.Participant participant : groupConversation.getParticipants()) {
                // A duplicate participant id keeps the last affiliation but its first insertion
                // position.
                mapInString.put(participant.getId(), participant.getAffiliation().name());
            }
        }
        conversationDO.setParticipants(json.toJson(mapInString));
        conversationDO.setJid(conversation.getJid().asString());
        conversationDO.setTitle(conversation.getTitle());
        // getAvatar() must be non-null for every conversation type, since it is read before the
        // type checks.
        AvatarRenderInfo avatarRenderInfo = conversation.getAvatar().getRenderInfo();

        ConversationId id = conversation.getId();
        // Group ids must be GroupConversation instances with a GroupAvatarRenderInfo; otherwise
        // the casts throw ClassCastException.
        if (id.isGroup()) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            // avatar key and cover are only stored for the first GroupType constant
            if (groupConversation.getGroupType().ordinal() == 0) {
                conversationDO.setAvatarKey(((GroupAvatarRenderInfo) avatarRenderInfo).getAvatarKey());
                conversationDO.setCoverUrl(((GroupAvatarRenderInfo) avatarRenderInfo).getCoverUrl());
            }
            conversationDO.setAvatarUrl(avatarRenderInfo.getUrl().orElse(null));
        } else if (id.isOneToOne() || id.isCustomerCare() || (!id.isSystem() && !id.isBroadcast())) {
            conversationDO.setAvatarUrl(avatarRenderInfo.getUrl().orElse(null));
        }

        conversationDO.setCreationTime(conversation.getCreationTime());
        conversationDO.setJoinTime(conversation.getJoinTime());
        conversationDO.setUnseenCount(conversation.getUnseenCount());
        conversationDO.setLastReadTime(conversation.getLastReadTime());
        conversationDO.setLastSeenTime(conversation.getLastSeenTime());
        conversationDO.setUnreadCount(conversation.getUnreadCount());
        // Groups store their group name and other conversations their name. The reverse mapper
        // reads this column back as both the group name and the preview text.
        conversationDO.setName(
                id.isGroup() ? ((GroupConversation) conversation).getGroupName() : conversation.getName());
        conversationDO.setMuted(conversation.isMuted());
        conversationDO.setLastSenderName(conversation.getLastSenderName());
        if (conversation.getLastPreviewMessage() != null) {
            conversationDO.setLastPreviewMessage(messageMapper.map(conversation.getLastPreviewMessage()));
        }
        // Defaults for non-group conversations: member, not restricted, no invitation author, and
        // no group type.
        String invitationAuthor = null;
        boolean isMember = true;
        boolean restricted = false;
        GroupType groupType = null;
        if (conversation instanceof GroupConversation) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            invitationAuthor = groupConversation.getInvitationAuthor();
            isMember = groupConversation.isMember();
            restricted = groupConversation.isRestricted();
            groupType = groupConversation.getGroupType();
        }
        conversationDO.setInvitationAuthor(invitationAuthor);
        // Pinned is always stored as false here, whatever the conversation holds.
        conversationDO.setPinned(false);
        conversationDO.setVisible(conversation.isVisible());
        conversationDO.setRestricted(restricted);
        conversationDO.setMember(isMember);
        // Non-group conversations pass a null GroupType to toApiValue.
        conversationDO.setGroupType(GroupTypeMapper.toApiValue(groupType));
        return conversationDO;
    }
}
