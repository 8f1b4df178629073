/*
 * Adds group-specific settings to the base builder. build first runs the base restore, then casts
 * the result to GroupConversation and passes all group settings to updateConversation in a single
 * call. Group setters return this subclass, but inherited setters return the base type, so in a
 * chain the group setters have to come before the base ones. Defaults apply to anything left
 * unset: no avatar, name or topic, unlocked, unpinned, no participants, unrestricted,
 * notifications on, and the VANILLA type.
 */
package com.elrefen.chat.conversation.builder

import com.elrefen.chat.conversation.Conversation
import com.elrefen.chat.conversation.ConversationFactory
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.domain.ChatAvatar
import com.elrefen.chat.data.domain.GroupType

class GroupConversationBuilder(conversationFactory: ConversationFactory) : ConversationBuilder(conversationFactory) {
    private var avatar: ChatAvatar? = null
    private var groupName: String? = null
    /**
     * locked and pinned are nullable, and build turns null into false. restricted and
     * notificationsEnabled are plain booleans with defaults of false and true.
     */
    private var locked: Boolean? = null
    private var groupTopic: String? = null
    private var restricted = false
    private var pinned: Boolean? = false
    private var participants: List<GroupConversation.Participant> = emptyList<GroupConversation.Participant>()
    private var notificationsEnabled: Boolean = true
    /**
     * Stays VANILLA when setGroupType is never called.
     */
    private var groupType = GroupType.VANILLA

    fun setAvatar(avatar: ChatAvatar?): GroupConversationBuilder {
        this.avatar = avatar
        return this
    }

    fun setParticipants(participants: List<GroupConversation.Participant>): GroupConversationBuilder {
        this.participants = participants
        return this
    }

    fun setPinned(pinned: Boolean?): GroupConversationBuilder {
        this.pinned = pinned
        return this
    }

    fun setLocked(locked: Boolean?): GroupConversationBuilder {
        this.locked = locked
        return this
    }

    fun setGroupTopic(groupTopic: String?): GroupConversationBuilder {
        this.groupTopic = groupTopic
        return this
    }

    fun setGroupName(groupName: String?): GroupConversationBuilder {
        this.groupName = groupName
        return this
    }

    fun setRestricted(restricted: Boolean): GroupConversationBuilder {
        this.restricted = restricted
        return this
    }

    fun setGroupType(groupType: GroupType): GroupConversationBuilder {
        this.groupType = groupType
        return this
    }

    fun setNotificationsEnabled(notificationsEnabled: Boolean): GroupConversationBuilder {
        this.notificationsEnabled = notificationsEnabled
        return this
    }

    /**
     * The cast throws ClassCastException unless the factory made a GroupConversation for this id.
     * ConversationBuilderProvider only hands out this builder for ids where isGroup is true.
     */
    override fun build(): Conversation = (super.build() as GroupConversation)
        .also {
            // The argument order must match updateConversation's parameters. Avatar, name and
            // topic are passed as null when they were never set.
            it.updateConversation(
                avatar,
                groupName,
                locked ?: false,
                groupTopic,
                pinned ?: false,
                participants,
                restricted,
                notificationsEnabled,
                groupType
            )
        }

}
