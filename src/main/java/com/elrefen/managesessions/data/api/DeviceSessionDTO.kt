/*
 * Mirrors one session as read from API JSON through Gson. The timestamp is a String here, and
 * active is read from the isActive key.
 */
package com.elrefen.managesessions.data.api

import com.google.gson.annotations.SerializedName

data class DeviceSessionDTO(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("lastActiveTimestamp")
    var lastActiveTimestamp: String,
    @SerializedName("location")
    var location: String,
    @SerializedName("deviceKind")
    var deviceKind: String,
    @SerializedName("isActive")
    var active: Boolean
)
