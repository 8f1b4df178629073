package com.elrefen.explore.tracking

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.repository.LinkData
import com.elrefen.explore.content.usecase.TrackingInfo
import javax.inject.Inject

/**
 * Builds what is tracked of an explore card or link shown at a 1-based position of its module:
 * its id, its name, the module as list and its source as variant.
 */
class ExploreTrackingBuilder @Inject constructor() {

    fun build(card: CardData, position: Int, context: ModuleContext?): TrackingInfo =
        TrackingInfo(card.id, card.name, context?.listName.orEmpty(), position, card.source.orEmpty())

    fun build(link: LinkData, position: Int, context: ModuleContext?): TrackingInfo =
        TrackingInfo(link.id, link.text, context?.listName.orEmpty(), position, link.source.orEmpty())
}
