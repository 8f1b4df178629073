/*
 * Rebuilds a Conversation from a stored ConversationDO row, loading that conversation's messages
 * from MessagesOrmLiteStorage on every map call. It gets a builder for the id from
 * ConversationBuilderProvider and fills in the common fields. When the id says so, it casts the
 * builder to the group or customer-care subtype and adds the avatar, participants and group flags.
 * Participants come from a JSON object mapping user id to affiliation name, and buildAvatar picks
 * the render info from the id's prefix. Several columns feed builder fields with other names, such
 * as inactive into muted and muteEndTime into lastReadTime.
 */
package com.elrefen.chat.data.database.mapper;

import com.google.gson.reflect.TypeToken;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.builder.ConversationBuilder;
import com.elrefen.chat.conversation.builder.ConversationBuilderProvider;
import com.elrefen.chat.conversation.builder.CustomerCareConversationBuilder;
import com.elrefen.chat.conversation.builder.GroupConversationBuilder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.database.MessagesOrmLiteStorage;
import com.elrefen.chat.data.database.model.ConversationDO;
import com.elrefen.chat.data.database.model.MessageDO;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.util.ChatMessageCollection;
import com.elrefen.commons.log.Logger;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.json.Json;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ConversationDOToConversationMapper extends MapperAdapter<ConversationDO, Conversation> {

    public final Json json;
    public final Mapper<MessageDO, ChatMessage> messageMapper;
    public final MessagesOrmLiteStorage messagesStorage;
    public final ConversationBuilderProvider builderProvider;

    @Inject
    public ConversationDOToConversationMapper(Json json,
                                              MessageDOToChatMessageMapper messageMapper,
                                              MessagesOrmLiteStorage messagesStorage,
                                              ConversationBuilderProvider builderProvider) {
        this.json = json;
        this.messageMapper = messageMapper;
        this.messagesStorage = messagesStorage;
        this.builderProvider = builderProvider;
    }


    @Override
    public Conversation map(ConversationDO conversationDO) {
        ConversationId id = new ConversationId(conversationDO.getId());
        ChatMessageCollection messages = new ChatMessageCollection();
        try {
            // Each map call runs this query, so mapping N conversations costs N message queries.
            List<MessageDO> messagesDO = messagesStorage.getConversationMessages(
                    conversationDO.getId());
            messages.addAll(messageMapper.mapList(messagesDO));
        } catch (SQLException e) {
            Logger.error("ConversationDOToConversationMapper",
                    "error getting messages for conversation " + conversationDO.getId());
        }
        // createBuilder must return a GroupConversationBuilder for group ids and a
        // CustomerCareConversationBuilder for support-chat ids, or the casts below throw
        // ClassCastException.
        ConversationBuilder builder = builderProvider.createBuilder(id)
                .setConversationId(new ConversationId(conversationDO.getId()))
                .setJid(new Jid(conversationDO.getRoomId()))
                .setTitle(conversationDO.getSubject())
                .setMuted(conversationDO.isInactive())
                .setLastReadTime(conversationDO.getMuteEndTime())
                .setJoinTime(conversationDO.getConversationTimestamp())
                .setUnreadCount(conversationDO.getUnreadCount())
                .setLastSeenTime(conversationDO.getLastHistoryFetched())
                .setLastPreviewText(conversationDO.getSubject())
                // restore() takes the creation time as lastMessageTimestamp: the newest message's time
                .setCreationTime(messages.isEmpty() ? 0L : messages.getLast().getTimestamp())
                .setMessages(messages);

        // With no stored preview, setLastPreviewMessage is never called. Otherwise the preview
        // goes through the same MessageDO mapper as the message list.
        if (conversationDO.getLastPreview() != null) {
            builder.setLastPreviewMessage(messageMapper.map(conversationDO.getLastPreview()));
        }

        if (id.isGroup()) {
            // Locked is true exactly when muteEndTime is 0, and buildAvatar passes the opposite
            // test to the placeholder. For example, a muteEndTime of 0 gives locked true and a
            // placeholder flag of false.
            GroupConversationBuilder groupBuilder = ((GroupConversationBuilder) builder)
                    .setAvatar(buildAvatar(conversationDO))
                    .setGroupName(conversationDO.getSubject())
                    .setLocked(conversationDO.getMuteEndTime() == 0)
                    .setGroupTopic(conversationDO.getInvitationAuthor())
                    .setPinned(conversationDO.isInvitationPending());

            List<GroupConversation.Participant> participants = new ArrayList<>();
            // A LinkedHashMap keeps the JSON key order, so participants come out in the order
            // ConversationToConversationDOMapper wrote them, as user id to affiliation name.
            Map<String, String> participantsMapping = json.fromJson(conversationDO.getParticipantUserIdsJson(),
                    new TypeToken<LinkedHashMap<String, String>>() {
                    }.getType());
            for (Map.Entry<String, String> entry : participantsMapping.entrySet()) {
                participants.add(new GroupConversation.Participant(
                                entry.getKey(),
                                getAffiliation(entry.getValue())
                        )
                );
            }
            // Restricted comes from readOnly and notificationsEnabled from userIsMember. The
            // reverse mapper fills those columns from isRestricted and isUserMember.
            groupBuilder.setParticipants(participants)
                    .setRestricted(conversationDO.isReadOnly())
                    .setNotificationsEnabled(conversationDO.getUserIsMember())
                    .setGroupType(GroupTypeMapper.fromApiValue(conversationDO.getGroupType()));
        }
        // Beyond the common fields, a support chat gets only its avatar.
        if (id.isSupportChat()) {
            ((CustomerCareConversationBuilder) builder).setAvatar(buildAvatar(conversationDO));
        }
        // The last edition timestamp is set on the built conversation, not through the builder.
        Conversation conversation = builder.build();
        conversation.setLastEditionXmppTimestamp(conversationDO.getLastEditionTimestamp());
        return conversation;
    }

    /**
     * Matches the stored text against the enum names ignoring case, so "ADMIN" gives admin. Any
     * other text, such as "moderator", falls back to none. The value must be non-null.
     */
    private ElrefenMUC.Affiliation getAffiliation(String value) {
        if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.admin.name())) {
            return ElrefenMUC.Affiliation.admin;
        } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.member.name())) {
            return ElrefenMUC.Affiliation.member;
        } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.outcast.name())) {
            return ElrefenMUC.Affiliation.outcast;
        } else if (value.equalsIgnoreCase(ElrefenMUC.Affiliation.owner.name())) {
            return ElrefenMUC.Affiliation.owner;
        } else {
            return ElrefenMUC.Affiliation.none;
        }
    }


    /**
     * Throws IllegalArgumentException for a null id or for an id with neither prefix. map calls it
     * only for group or support-chat ids.
     */
    public final ChatAvatar buildAvatar(ConversationDO conversationDO) {
        String id = conversationDO.getId();
        if (id == null) {
            throw new IllegalArgumentException("ConversationId cannot be null");
        }
        String avatarKey = conversationDO.getAvatarKey();
        String avatarUrl = conversationDO.getAvatarUrl();
        String coverUrl = conversationDO.getGroupCoverUrl();

        AvatarRenderInfo avatarRenderInfo;
        // "7_" marks customer care conversations, "1_" group conversations
        if (id.startsWith("7_")) {
            avatarRenderInfo = new CustomerCareAvatarRenderInfo(avatarUrl);
        } else if (id.startsWith("1_")) {
            // The placeholder comes from the subject and a flag that is true when muteEndTime is
            // not 0. The group type is decoded by GroupTypeMapper, as in map.
            avatarRenderInfo =
                    GroupAvatarRenderInfoFactory.create(avatarKey, avatarUrl, coverUrl,
                            AvatarPlaceholder.fromNameOrBlank(conversationDO.getSubject(),
                                    conversationDO.getMuteEndTime() != 0),
                            GroupTypeMapper.fromApiValue(conversationDO.getGroupType()));

        } else {
            throw new IllegalArgumentException("Invalid conversation type");
        }

        return new ChatAvatar(avatarRenderInfo);
    }

}
