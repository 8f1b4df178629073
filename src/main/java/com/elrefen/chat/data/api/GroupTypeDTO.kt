/*
 * Kind of a group, read from the JSON strings vanilla or channel.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName

enum class GroupTypeDTO {
    @SerializedName("vanilla")
    VANILLA,
    @SerializedName("channel")
    CHANNEL
}
