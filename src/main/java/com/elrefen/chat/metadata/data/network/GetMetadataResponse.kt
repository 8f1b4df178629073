/*
 * Holds the metadata map read from the JSON "authorIds" key, empty when absent.
 */
package com.elrefen.chat.metadata.data.network

import com.google.gson.annotations.SerializedName

data class GetMetadataResponse @JvmOverloads constructor(
    @SerializedName("authorIds") val authorsMetadata: Map<String, AuthorMetadataDTO> = emptyMap()
)
