/*
 * Gson model of one named stream with its width, height and URL.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class StreamDto(
    @SerializedName("name") val name: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("url") val url: String
)
