package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

/**
 * Explore content response whose defaults make a missing field read as unavailable, with no reason
 * and an empty module list.
 */
internal data class ExploreContentApiResponse(

    @SerializedName("available")
    val available: Boolean = false,

    @SerializedName("notAvailableReason")
    val notAvailableReason: String? = null,

    @SerializedName("content")
    val content: ContentDto = ContentDto(emptyList())
)
