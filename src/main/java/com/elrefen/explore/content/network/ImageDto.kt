package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

/**
 * Image reference with a non-null url and optional alt text.
 */
data class ImageDto(

    @SerializedName("url")
    val url: String,

    @SerializedName("alt")
    val alt: String?

)
