package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of a CREATE_CALENDAR_EVENT message: the event's title and its begin and end times in
 * seconds since the epoch.
 */
data class CreateCalendarEvent(
    @SerializedName("title") val title: String? = null,
    @SerializedName("beginTime") val beginTime: Long,
    @SerializedName("endTime") val endTime: Long
)
