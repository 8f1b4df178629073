/*
 * Removes cards whose validity window does not include the current time and returns a copy of the
 * content with the same modules in the same order. Each kind of module is copied with its filtered
 * card list. A banner keeps its image card only while that card is active, and otherwise gets
 * null.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.messenger.util.TimeProvider
import javax.inject.Inject

class FilterActiveCards @Inject constructor(
    private val timeProvider: TimeProvider
) {
    fun filterContent(content: ContentData): ContentData =
        content.copy(
            modules = content.modules.map { moduleData ->
                when (moduleData) {
                    is ModuleData.CarouselData.FeaturedCarouselData -> moduleData.copy(
                        cards = moduleData.cards.filter(::isActive)
                    )
                    is ModuleData.CarouselData.ProductCarouselData -> moduleData.copy(
                        cards = moduleData.cards.filter(::isActive)
                    )
                    is ModuleData.CarouselData.MediaCarouselData -> moduleData.copy(
                        cards = moduleData.cards.filter(::isActive)
                    )
                    is ModuleData.TariffsListData -> moduleData.copy(
                        cards = moduleData.cards.filter(::isActive)
                    )
                    is ModuleData.BannerData -> moduleData.copy(
                        imageCard = moduleData.imageCard?.takeIf(::isActive)
                    )
                    is ModuleData.UnknownModuleData -> moduleData // So far there is nothing to filter here
                }
            }
        )

    private fun isActive(card: CardData): Boolean =
        card.validityPeriod
            ?.run {
                // The clock is read once for each card that has a validity period, so the cards in
                // one pass can be checked against slightly different times.
                val currentTimeSeconds = timeProvider.getCurrentTimeSeconds()
                // Both bounds are inclusive seconds. With fromSeconds 100 and toSeconds 200, a
                // current time of 100 or 200 counts as active, but 201 does not.
                fromSeconds <= currentTimeSeconds
                        && toSeconds >= currentTimeSeconds
            }
            ?: true // Cards without a validity period are considered to be active
}
