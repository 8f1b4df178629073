/*
 * Builds a CardImage from an Adaptive Card image element, copying url, id and separator. A null
 * size counts as "auto" and is only upper-cased, so "large" gives LARGE. Spacing goes through
 * toEnumName without a default. An unmatched name makes valueOf throw.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardImage
import com.elrefen.assistant.ui.cards.renderers.CardImageSize
import com.elrefen.directline.model.adaptivecard.AdaptiveCardImageElement

import javax.inject.Inject

class AdaptiveCardImageElementToCardImage @Inject constructor() {

    fun map(source: AdaptiveCardImageElement) = CardImage(
        url = source.url,
        id = source.id,
        imageSize = CardImageSize.valueOf((source.size ?: "auto").uppercase()),
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
