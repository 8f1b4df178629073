/*
 * Top-level reply wrapper; built with no argument, it holds a FeaturedChannelsDTO with no
 * channels.
 */
package com.elrefen.content.network

import com.google.gson.annotations.SerializedName

data class GetFeaturedChannelsResponse(
    @SerializedName("featuredChannels") val featuredChannels: FeaturedChannelsDTO = FeaturedChannelsDTO("", emptyList())
)
