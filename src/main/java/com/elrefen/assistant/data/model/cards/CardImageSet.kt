/*
 * Bundles CardImage items into one ImageSet component and passes spacing and separator on.
 */
package com.elrefen.assistant.data.model.cards

class CardImageSet(
        val cardImages: List<CardImage>,
        spacing: SpacingStyle,
        hasSeparator: Boolean
) : CardComponent(CardComponentType.ImageSet, spacing, hasSeparator)
