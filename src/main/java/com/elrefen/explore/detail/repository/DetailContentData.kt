/*
 * Sealed hierarchy for a detail screen's content; its TV variant bundles item metadata with
 * channel and role lists.
 */
package com.elrefen.explore.detail.repository

sealed class DetailContentData {
    /**
     * Only id, title, imageUrl and the two lists are required; any other field may be null.
     */
    data class TvDetailContentData(
        val id: String,
        val title: String,
        val imageUrl: String,
        val year: String?,
        val country: String?,
        val duration: Int?,
        val genre: String?,
        val rating: Float?,
        val votes: Long?,
        val recommendedAge: String?,
        val description: String?,
        val channels: List<TvDetailChannelData>,
        val roles: List<TvDetailRoleData>,
    ) : DetailContentData()
}
