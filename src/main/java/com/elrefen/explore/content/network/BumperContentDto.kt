/*
 * Bumper video payload holding an auto-loop flag and its stream list, mapped by Gson field names.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class BumperContentDto(
    @SerializedName("autoLoop")
    val autoLoop: Boolean,

    @SerializedName("streams")
    val streams: List<StreamDto>

)
