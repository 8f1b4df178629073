package com.elrefen.chat.groupcreator;

import com.elrefen.chat.groupcreator.model.GroupConversationCreationData;

/**
 * Policy for creating groups.
 */
public interface GroupCreator {
    /**
     * Starts the creation process.
     *
     * @param groupConversationCreationData The description of the group to create.
     */
    void startGroupCreation(GroupConversationCreationData groupConversationCreationData);
}
