/*
 * Serializable, fully mutable holder of a group conversation's metadata: its id, JID, name, mute
 * state, avatar, inviter, participants, access flags and API group type. equals and hashCode cover
 * all eleven properties, while toString prints only the id, JID and name.
 */
package com.elrefen.chat.data.domain

import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.GroupConversation
import com.elrefen.chat.data.api.GroupTypeDTO
import com.elrefen.xmpp.data.Jid
import java.io.Serializable

/**
 * Java serialization throws NotSerializableException at runtime if any non-null property's class
 * is not Serializable.
 */
class GroupData(
    var conversationId: ConversationId?, var jid: Jid?, var name: String?,
    var muted: Boolean, var muteEndTime: Long, var avatar: ChatAvatar?, var unknownInviter: String?,
    var participants: List<GroupConversation.Participant>?, var isReadOnly: Boolean, var isUserIsMember: Boolean,
    var groupType: GroupTypeDTO
) : Serializable {

    override fun toString(): String {
        return "GroupData [conversationId=$conversationId, jid=$jid, name=$name]"
    }

    /**
     * Every property is a var, so mutating a GroupData that is used as a hash key breaks later
     * lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupData) return false
        return conversationId == other.conversationId &&
                jid == other.jid &&
                name == other.name &&
                muted == other.muted &&
                muteEndTime == other.muteEndTime &&
                avatar == other.avatar &&
                unknownInviter == other.unknownInviter &&
                participants == other.participants &&
                isReadOnly == other.isReadOnly &&
                isUserIsMember == other.isUserIsMember &&
                groupType == other.groupType
    }

    override fun hashCode(): Int {
        var result = conversationId?.hashCode() ?: 0
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (if (muted) 1 else 0)
        // Folds the 64-bit muteEndTime into an Int by XOR of its high and low halves; for example,
        // 0x100000001 gives 0x100000000, which truncates to 0.
        result = 31 * result + (muteEndTime xor (muteEndTime ushr 32)).toInt()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (unknownInviter?.hashCode() ?: 0)
        result = 31 * result + (participants?.hashCode() ?: 0)
        result = 31 * result + (if (isReadOnly) 1 else 0)
        result = 31 * result + (if (isUserIsMember) 1 else 0)
        result = 31 * result + groupType.hashCode()
        return result
    }

}
