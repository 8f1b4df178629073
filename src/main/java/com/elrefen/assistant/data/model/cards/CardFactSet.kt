/*
 * Bundles CardFact entries into one FactSet component with shared spacing settings.
 */
package com.elrefen.assistant.data.model.cards

class CardFactSet(
		val cardFacts: List<CardFact>,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(CardComponentType.FactSet, spacing, hasSeparator)
