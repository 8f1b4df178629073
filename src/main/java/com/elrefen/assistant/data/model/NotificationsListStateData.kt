/*
 * State for the notifications list. The no-argument constructor leaves userName null.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName

data class NotificationsListStateData(
    @SerializedName("userName") val userName: String?
) : AssistantStateData("notifications_list") {
    constructor() : this(null)
}
