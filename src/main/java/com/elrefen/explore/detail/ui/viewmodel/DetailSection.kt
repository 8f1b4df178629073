/*
 * Defines the section models the detail screen renders: a media header with poster, optional
 * rating, logo and description, and a titled datasheet of title/text rows.
 */
package com.elrefen.explore.detail.ui.viewmodel

import com.elrefen.explore.content.ui.viewmodel.ImageViewModel

sealed class DetailSection {
    data class MediaHeader(
        val title: String,
        val metadata: String,
        val rating: Float?,
        val ratingText: String?,
        val votes: String?,
        val description: String?,
        val poster: ImageViewModel,
        val logo: ImageViewModel?
    ) : DetailSection() {
        /**
         * Computed once at construction and left out of equals, copy and toString, which cover
         * only constructor parameters.
         */
        val hasDescription = description != null
        val hasRating = rating != null
        /**
         * Is 0.0f when rating is null; use hasRating to tell a real zero from a missing rating.
         */
        val ratingValue = rating ?: 0.0f
        val hasLogo = logo != null

        val hasDescriptionAndLogo = hasDescription && hasLogo
    }

    data class Datasheet(
        val title: String,
        val items: List<Item>
    ) : DetailSection() {

        data class Item(
            val title: String,
            val text: String
        )
    }
}
