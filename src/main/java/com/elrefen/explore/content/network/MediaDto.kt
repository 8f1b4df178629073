/*
 * Sealed Gson model of media items, where each subclass passes its fixed type string to the base.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

sealed class MediaDto(@SerializedName("type") val type: String) {
    data class BumperDto(
        @SerializedName("content") val content: BumperContentDto
    ) : MediaDto("bumper")

    object UnknownMediaDto : MediaDto("unknown")

    companion object
}
