/*
 * Reply to updateGroups: a timestamp and a Changes of GroupChatInfoDTO, which stays null when
 * missing.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

internal class UpdateGroupsResponse {
    @SerializedName("timestamp")
    val timestamp: Long = 0
    @SerializedName("groups")
    val groups: Changes<GroupChatInfoDTO>? = null
}
