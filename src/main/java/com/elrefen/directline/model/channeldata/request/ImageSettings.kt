/*
 * Holds a density bucket name and pixel width, serialized by Gson under matching keys.
 */
package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName

data class ImageSettings(
        @SerializedName("resolution")
        val resolution: String,
        @SerializedName("graphicsWidth")
        val graphicsWidth: Int
)
