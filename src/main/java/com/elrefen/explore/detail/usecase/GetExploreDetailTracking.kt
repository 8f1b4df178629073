/*
 * Finds tracking info for a detail screen by scanning the cached explore content for cards whose
 * action opens that same detail. getTrackingInfo walks the modules lazily. For each module,
 * trackingInfosFor builds a module context and one tracking entry per matching card, and the first
 * entry found is returned.
 */
package com.elrefen.explore.detail.usecase

import com.elrefen.explore.content.repository.ActionData
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.ContentRepository
import com.elrefen.explore.content.repository.ModuleData
import com.elrefen.explore.content.usecase.ModuleContextBuilder
import com.elrefen.explore.content.usecase.TrackingInfo
import com.elrefen.explore.tracking.ExploreTrackingBuilder
import javax.inject.Inject

class GetExploreDetailTracking @Inject constructor(private val contentRepository: ContentRepository,
                                                   private val exploreTrackingBuilder: ExploreTrackingBuilder,
                                                   private val moduleContextBuilder: ModuleContextBuilder) {

    /**
     * Returns null when nothing is cached, no modules exist or no card matches. Because the
     * sequence is lazy, modules after the first one that yields a match are never processed.
     */
    fun getTrackingInfo(type: String, id: String): TrackingInfo? =
        contentRepository.getCachedContent()
            ?.modules
            .orEmpty()
            .asSequence()
            .mapIndexed { index, module -> trackingInfosFor(module, index, id, type) }
            .flatten()
            .firstOrNull()

    private fun trackingInfosFor(module: ModuleData,
                                 index: Int,
                                 id: String,
                                 type: String): List<TrackingInfo> {
        val context = moduleContextBuilder.build(module, index)
        // A banner contributes at most its one image card, and unknown modules contribute none, so
        // they can never match.
        val items = when (module) {
            is ModuleData.BannerData -> listOfNotNull(module.imageCard)
            is ModuleData.CarouselData -> module.cards
            is ModuleData.TariffsListData -> module.cards
            is ModuleData.UnknownModuleData -> emptyList<CardData>()
        }
        // Both id and type must equal the action's values. position + 1 makes the card position
        // 1-based, e.g. the third card of a carousel is reported as 3, while the module index is
        // passed to the context builder unchanged.
        return items.mapIndexedNotNull { position, card ->
            val action = card.action
            if (action is ActionData.DetailActionData &&
                action.id == id &&
                action.type == type) {
                exploreTrackingBuilder.build(card, position + 1, context)
            } else {
                null
            }
        }
    }
}
