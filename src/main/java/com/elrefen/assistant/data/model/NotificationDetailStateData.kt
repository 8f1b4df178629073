/*
 * State that names one notification by its id, with the type string notification_detail.
 */
package com.elrefen.assistant.data.model

import com.google.gson.annotations.SerializedName

data class NotificationDetailStateData(
    @SerializedName("notificationId") val notificationId: String
) : AssistantStateData("notification_detail")
