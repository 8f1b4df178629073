/*
 * Image location as a URL, with an optional urlHash string.
 */
package com.elrefen.conversations.data.network

import com.google.gson.annotations.SerializedName

data class ImageDTO(
        @SerializedName("url") var url: String,
        @SerializedName("urlHash") var urlHash: String? = null
)
