/*
 * Result of getGroups: the group records, empty when the groups key is missing.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

internal class GetGroupsResponse {
    @SerializedName("groups")
    val groupDTOS: List<GroupChatInfoDTO> = mutableListOf()
}
