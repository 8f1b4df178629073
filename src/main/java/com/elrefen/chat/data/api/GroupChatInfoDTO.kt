/*
 * Gson-mapped description of one group chat, used by both getGroups and updateGroups replies. Its
 * ids, name, avatar, owner, inviter and membership flags are optional. muted and muteTime default
 * to false and 0, and muteTime has no Long.MAX_VALUE fallback.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

data class GroupChatInfoDTO(
    @SerializedName("conversationId")
    var conversationId: String? = null,
    @SerializedName("jid")
    var jid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("avatar")
    var avatar: GroupAvatarDTO? = null,
    @SerializedName("muted")
    var isMuted: Boolean = false,
    @SerializedName("muteTime")
    var muteTime: Long = 0,
    @SerializedName("owner")
    var ownerId: String? = null,
    @SerializedName("pendingInvitationFromUnknownUser")
    var unknownInviter: String? = null,
    @SerializedName("isReadOnly")
    var isReadOnly: Boolean? = null,
    @SerializedName("userIsMember")
    var userIsMember: Boolean? = null,
    @SerializedName("groupType")
    var groupType: GroupTypeDTO? = null
)
