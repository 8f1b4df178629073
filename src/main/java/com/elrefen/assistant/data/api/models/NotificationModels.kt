package com.elrefen.assistant.data.api.models

import com.elrefen.directline.model.Activity
import com.google.gson.annotations.SerializedName

/** A notification of the assistant as the API returns it. */
data class AssistantNotificationEntityDto(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("category") val category: String = "",
        @SerializedName("timestamp") val timestamp: Long = 0,
        @SerializedName("event") val event: AssistantNotificationEventEntityDto? = null
)

/** What happened: the push text and the action offered (empty when none). */
data class AssistantNotificationEventEntityDto(
        @SerializedName("pushText") val pushText: String = "",
        @SerializedName("action") val action: String = ""
)

data class GetUnreadNotificationsResponse(
        @SerializedName("notifications") val notifications: List<AssistantNotificationEntityDto> = emptyList()
)

data class GetNotificationDataResponse(
        @SerializedName("notification") val notification: AssistantNotificationEntityDto? = null
)

/** An onboarding or notification card: a bot activity built by the API. */
data class GetInternalCardResponse(
        @SerializedName("activity") val activity: Activity? = null
)
