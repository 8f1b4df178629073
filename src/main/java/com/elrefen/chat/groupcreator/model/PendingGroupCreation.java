/*
 * Pairs a group identifier with the GroupConversationCreationData for that group. Both are exposed
 * as public mutable fields and also through read-only getters.
 */
package com.elrefen.chat.groupcreator.model;

public class PendingGroupCreation  {
    public String groupId;
    public GroupConversationCreationData creationData;

    public PendingGroupCreation(String groupId, GroupConversationCreationData creationData) {
        this.groupId = groupId;
        this.creationData = creationData;
    }

    public GroupConversationCreationData getCreationData() {
        return creationData;
    }

    public String getGroupId() {
        return groupId;
    }
}
