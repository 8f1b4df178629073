/*
 * Gson-mapped featured-channels payload: a brand name and its list of channel records.
 */
package com.elrefen.content.network

import com.google.gson.annotations.SerializedName

data class FeaturedChannelsDTO(
    @SerializedName("brandName") val contentBrand: String,
    @SerializedName("channels") val channels: List<ChannelDTO>
)
