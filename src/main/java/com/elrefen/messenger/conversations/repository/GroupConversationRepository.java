/*
 * An injectable class whose constructor receives three dependencies and keeps none of them, so
 * every instance is stateless.
 */
package com.elrefen.messenger.conversations.repository;

import com.elrefen.chat.data.api.ConversationApiClient;
import com.elrefen.chat.data.api.mapper.GroupChatInfoDTOToGroupDataMapper;
import com.elrefen.messenger.conversations.groupchat.profile.detail.GroupChatInfoToConversation;

import javax.inject.Inject;

public class GroupConversationRepository {

    /**
     * GroupConversationRepository_Factory calls this on each get().
     */
    @Inject
    public GroupConversationRepository(
            ConversationApiClient conversationApiClient,
            GroupChatInfoDTOToGroupDataMapper groupDataMapper,
            GroupChatInfoToConversation groupChatInfoToConversation) {
    }
}
