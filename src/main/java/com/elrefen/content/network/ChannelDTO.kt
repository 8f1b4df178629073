/*
 * Gson-mapped channel record with an id, a title, and avatar and banner images as ChannelImageDTO
 * values.
 */
package com.elrefen.content.network

import com.google.gson.annotations.SerializedName

data class ChannelDTO(
    @SerializedName("channelId") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("avatar") val avatarImage: ChannelImageDTO,
    @SerializedName("banner") val bannerImage: ChannelImageDTO
)
