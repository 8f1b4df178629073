/*
 * Converts an adaptive-card fact set into a CardFactSet, mapping each fact in order with the
 * single-fact mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardFactSet
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFactSet
import javax.inject.Inject

class AdaptiveCardFactSetElementToCardFactSet @Inject constructor(
    private val mapper: AdaptiveCardFactElementToCardFact
) {

    /**
     * Facts receive no custom data. Spacing must name a SpacingStyle constant, or valueOf throws
     * IllegalArgumentException.
     */
    fun map(source: AdaptiveCardFactSet) = CardFactSet(
        cardFacts = source.facts.map(mapper::map),
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
