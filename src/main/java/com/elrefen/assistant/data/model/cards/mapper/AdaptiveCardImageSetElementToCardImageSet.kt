/*
 * Converts an adaptive-card image set into a CardImageSet, mapping each image in order with the
 * single-image mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardImageSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageSet
import javax.inject.Inject

class AdaptiveCardImageSetElementToCardImageSet @Inject constructor(
    private val cardImageMapper: AdaptiveCardImageElementToCardImage
) {

    /**
     * Images here go straight to CardImage with no custom-data check, so unlike a standalone image
     * element they never become graphs. Unmatched spacing names make valueOf throw.
     */
    fun map(source: AdaptiveCardImageSet) = CardImageSet(
        cardImages = source.images.map(cardImageMapper::map),
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
