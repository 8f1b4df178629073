/*
 * Lists the two group kinds, which Gson maps from the JSON strings vanilla and channel.
 */
package com.elrefen.messenger.richmedia

import com.google.gson.annotations.SerializedName

enum class GroupType() {
    @SerializedName("vanilla")
    VANILLA(),

    @SerializedName("channel")
    CHANNEL();
}
