/*
 * Gson-mapped container of author metadata keyed by author id, stored under the authorMetadata
 * field.
 */
package com.elrefen.chat.metadata.data.storage

import com.google.gson.annotations.SerializedName
import com.elrefen.chat.metadata.data.network.AuthorMetadataDTO

data class AuthorsMetadataDO(
    @SerializedName("authorMetadata") val authorsMetadataDO: Map<String, AuthorMetadataDTO>
)
