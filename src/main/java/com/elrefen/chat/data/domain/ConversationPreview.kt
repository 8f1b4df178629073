/*
 * Holds one entry of the conversation list: its identity, its ordering token, display fields and
 * access flags. The avatar, title, mute state and unread count can be changed after construction.
 * A chat participant can also be attached later through its setter. Equality and hashing cover
 * every constructor property plus the participant, and toString shows only the id and title.
 */
package com.elrefen.chat.data.domain

import com.annimon.stream.Optional
import com.elrefen.chat.conversation.ChatParticipant
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.chat.conversation.ConversationListComparable
import com.elrefen.chat.data.message.ChatMessage
import com.elrefen.xmpp.data.Jid

open class ConversationPreview(
    val conversationId: ConversationId, val conversationType: Int,
    val comparisonToken: ConversationListComparable.ConversationComparisonToken, var avatar: ChatAvatar,
    var title: String, val subtitle: String, var isMuted: Boolean, var unreadCount: Int,
    val message: ChatMessage?, val jid: Jid?, val isReadOnly: Boolean,
    val isUserIsMember: Boolean, val isPinned: Boolean, val groupType: GroupType
) {
    /**
     * This is not a constructor argument; it stays null until setChatParticipant is called, and
     * getChatParticipant wraps it in an Optional.
     */
    private var chatParticipant: ChatParticipant? = null
    /**
     * Computed once from two vals, so it cannot go stale; for example, isReadOnly false and
     * isUserIsMember true give true, and any other combination gives false.
     */
    val isWritable: Boolean = !isReadOnly && isUserIsMember

    fun getChatParticipant(): Optional<ChatParticipant> = Optional.ofNullable(chatParticipant)

    fun setChatParticipant(chatParticipant: ChatParticipant?) {
        this.chatParticipant = chatParticipant
    }

    /**
     * The mutable avatar, title, isMuted, unreadCount and chatParticipant take part in equals and
     * hashCode. Changing them while the preview is a hash key breaks later lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact javaClass check means an instance of a subclass of this open class never
        // equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as ConversationPreview
        if (conversationId != other.conversationId) return false
        if (conversationType != other.conversationType) return false
        if (comparisonToken != other.comparisonToken) return false
        if (avatar != other.avatar) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (isMuted != other.isMuted) return false
        if (unreadCount != other.unreadCount) return false
        if (message != other.message) return false
        if (jid != other.jid) return false
        if (isReadOnly != other.isReadOnly) return false
        if (isUserIsMember != other.isUserIsMember) return false
        if (isPinned != other.isPinned) return false
        if (chatParticipant != other.chatParticipant) return false
        return groupType == other.groupType
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        // Int fields are mixed in directly, while booleans and objects use hashCode, with 0
        // standing for a null.
        result = 31 * result + conversationType
        result = 31 * result + comparisonToken.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + isMuted.hashCode()
        result = 31 * result + unreadCount
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (jid?.hashCode() ?: 0)
        result = 31 * result + isReadOnly.hashCode()
        result = 31 * result + isUserIsMember.hashCode()
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + (chatParticipant?.hashCode() ?: 0)
        result = 31 * result + groupType.hashCode()
        return result
    }

    override fun toString(): String {
        return "conversationId: $conversationId -> $title"
    }

}
