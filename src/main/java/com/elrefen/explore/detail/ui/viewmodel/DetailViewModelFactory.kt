/*
 * Turns repository DetailData into the ordered section list the detail screen renders. That list
 * is a media header built from the content's text, rating, votes, poster and first channel logo,
 * followed by a staff datasheet when roles exist.
 */
package com.elrefen.explore.detail.ui.viewmodel

import com.elrefen.common.imageloader.ImageLoader
import com.elrefen.core.util.ResourceProvider
import com.elrefen.explore.R
import com.elrefen.explore.content.ui.viewmodel.ImageViewModel
import com.elrefen.explore.detail.repository.DetailData

import javax.inject.Inject

open class DetailViewModelFactory @Inject constructor(
    private val imageLoader: ImageLoader,
    private val resourceProvider: ResourceProvider
) {

    open fun createSections(detail: DetailData): List<DetailSection> {
        return when (detail) {
            is DetailData.TvDetailData -> listOf(
                DetailSection.MediaHeader(
                    title = detail.content.title,
                    metadata = listOfNotNull(
                        detail.content.genre,
                        detail.content.country,
                        detail.content.duration?.let { "$it'" },
                        detail.content.recommendedAge?.lowercase()?.capitalize(),
                        detail.content.year
                    ).joinToString(" / "),
                    rating = detail.content.rating,
                    ratingText = detail.content.rating?.let { "%.1f".format(it) },
                    votes = detail.content.votes?.let {
                        // toInt() only picks the plural form, while the unconverted count fills
                        // the format argument.
                        resourceProvider.getQuantityString(
                            R.plurals.explore_detail_votes, it.toInt(), it)
                    },
                    description = detail.content.description,
                    poster = ImageViewModel(
                        imageLoader, detail.content.imageUrl, null,
                        cornerRadius = R.dimen.explore_product_card_image_corner_radius),
                    logo = detail.content.channels.asSequence().map {
                        ImageViewModel(imageLoader, it.logoUrl, it.name)
                    }.firstOrNull()
                ),
                if (detail.content.roles.isEmpty()) null else DetailSection.Datasheet(
                    title = resourceProvider.getString(R.string.explore_detail_staff),
                    items = detail.content.roles.map {
                        DetailSection.Datasheet.Item(
                            title = it.roleType.lowercase().capitalize(),
                            text = it.participants.joinToString(", "))
                    }
                )
            ).filterNotNull()
        }
    }
}
