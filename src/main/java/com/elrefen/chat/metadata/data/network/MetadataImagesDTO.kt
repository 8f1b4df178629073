/*
 * Pairs the full-size and thumbnail image references of an author's metadata.
 */
package com.elrefen.chat.metadata.data.network

import com.google.gson.annotations.SerializedName

data class MetadataImagesDTO(
    @SerializedName("full") val full: MetadataImageDTO,
    @SerializedName("thumb") val thumb: MetadataImageDTO
)
