/*
 * Author metadata parsed by Gson; JSON "ttl" maps to timeToLive, and image may be null when no
 * images are sent.
 */
package com.elrefen.chat.metadata.data.network

import com.google.gson.annotations.SerializedName

data class AuthorMetadataDTO(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("ttl") val timeToLive: Double,
    @SerializedName("image") val image: MetadataImagesDTO?
)
