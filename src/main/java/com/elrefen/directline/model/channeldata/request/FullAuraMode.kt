package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName

/** Aura content mode sent with a request. */
enum class FullAuraMode {
    @SerializedName("on") ON,
    @SerializedName("off") OFF
}
