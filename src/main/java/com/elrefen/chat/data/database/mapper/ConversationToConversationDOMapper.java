/*
 * Flattens a Conversation into a new ConversationDO row for storage. Common fields are copied for
 * every conversation. Group conversations also contribute participants, avatar key and cover,
 * invitation data, membership, restriction and group type, while other conversations get fixed
 * defaults in those columns. When a last message is present, the injected
 * ChatMessageToMessageDOMapper turns it into a MessageDO preview.
 */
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
        conversationDO.setId(conversation.getConversationId().toString());
        // Non-group conversations still get a participants column, holding the JSON of an empty
        // map.
        Map<String, String> mapInString = new LinkedHashMap<>();
        if (conversation instanceof GroupConversation) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            for (GroupConversation.Participant participant : groupConversation.getParticipants()) {
                mapInString.put(participant.getId(), participant.getAffiliation().name());
            }
        }
        conversationDO.setParticipantUserIdsJson(json.toJson(mapInString));
        conversationDO.setRoomId(conversation.getJid().toString());
        AvatarRenderInfo avatarRenderInfo = conversation.getAvatar().getRenderInfo();

        ConversationId id = conversation.getConversationId();
        // The group branch casts based on the id test rather than instanceof. A group id must
        // therefore come with a GroupConversation, and for the first group type with a
        // GroupAvatarRenderInfo, or a ClassCastException follows.
        if (id.isGroup()) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            // avatar key and cover are only stored for the first GroupType constant
            if (groupConversation.getGroupType().ordinal() == 0) {
                conversationDO.setAvatarKey(((GroupAvatarRenderInfo) avatarRenderInfo).getInitials());
                conversationDO.setGroupCoverUrl(((GroupAvatarRenderInfo) avatarRenderInfo).getTitle());
            }
            conversationDO.setAvatarUrl(avatarRenderInfo.getImageUrl().orElse(null));
        } else if (id.isIndividual() || id.isSupportChat() || (!id.isAlphanumeric() && !id.isMsisdn())) {
            conversationDO.setAvatarUrl(avatarRenderInfo.getImageUrl().orElse(null));
        }

        // These columns take differently named values: creation time into conversationTimestamp,
        // sync time into muteEndTime, last read time into lastHistoryFetched, and isClosed into
        // inactive. ConversationDOToConversationMapper reads them back as join time, last read
        // time, last seen time and muted.
        conversationDO.setConversationTimestamp(conversation.getCreationTime());
        conversationDO.setMuteEndTime(conversation.getSyncTime());
        conversationDO.setLastHistoryFetched(conversation.getLastReadTime());
        conversationDO.setUnreadCount(conversation.getUnreadCount());
        // Groups store their title as the subject, and other conversations store their name.
        conversationDO.setSubject(
                id.isGroup() ? ((GroupConversation) conversation).getTitle() : conversation.getName());
        conversationDO.setInactive(conversation.isClosed());
        conversationDO.setLastEditionTimestamp(conversation.getLastEditionXmppTimestamp());
        // Without a last message, the lastPreview column is left unset.
        if (conversation.getLastMessage() != null) {
            conversationDO.setLastPreview(messageMapper.map(conversation.getLastMessage()));
        }
        // Defaults for non-group conversations are no invitation author, a member, not restricted,
        // no pending invitation, and a null group type handed to GroupTypeMapper.
        String invitationAuthor = null;
        boolean isMember = true;
        boolean restricted = false;
        boolean invitationPending = false;
        GroupType groupType = null;
        if (conversation instanceof GroupConversation) {
            GroupConversation groupConversation = (GroupConversation) conversation;
            invitationAuthor = groupConversation.getInvitationAuthor();
            isMember = groupConversation.isUserMember();
            restricted = groupConversation.isRestricted();
            groupType = groupConversation.getGroupType();
            invitationPending = groupConversation.isInvitationPending;
        }
        conversationDO.setInvitationAuthor(invitationAuthor);
        // The builder's pinned flag lands in isInvitationPending, so that is what is stored.
        conversationDO.setIsInvitationPending(invitationPending);
        conversationDO.setReadOnly(restricted);
        conversationDO.setUserIsMember(isMember);
        conversationDO.setGroupType(GroupTypeMapper.toApiValue(groupType));
        return conversationDO;
    }
}
