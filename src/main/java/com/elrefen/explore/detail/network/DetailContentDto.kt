/*
 * Sealed hierarchy of detail content payloads read from the detail response. The TV variant maps
 * each JSON key named in @SerializedName onto its property, and holds channel and role lists built
 * from the DTOs in this package.
 */
package com.elrefen.explore.detail.network

import com.google.gson.annotations.SerializedName

sealed class DetailContentDto {

    /**
     * id, title and imageUrl must be given when constructing in Kotlin. Every other field defaults
     * to null, or to an empty list for channels and roles.
     */
    data class TvDetailContentDto(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("imageUrl")
        val imageUrl: String,
        @SerializedName("year")
        val year: String? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("duration")
        val duration: Int? = null,
        @SerializedName("genre")
        val genre: String? = null,
        @SerializedName("rating")
        val rating: Float? = null,
        @SerializedName("votes")
        val votes: Long? = null,
        @SerializedName("recommendedAge")
        val recommendedAge: String? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("channels")
        val channels: List<TvDetailChannelDto> = emptyList(),
        @SerializedName("roles")
        val roles: List<TvDetailRoleDto> = emptyList()
    ) : DetailContentDto()
}
