/*
 * Gson-mapped pair of URLs for one channel image, read from the mediumURL and fullURL keys.
 */
package com.elrefen.content.network

import com.google.gson.annotations.SerializedName

data class ChannelImageDTO(
    @SerializedName("mediumURL") val mediumURL: String,
    @SerializedName("fullURL") val fullURL: String
)
