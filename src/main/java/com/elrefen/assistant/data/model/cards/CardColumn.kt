/*
 * Card column that holds child components and passes its spacing and separator on to the base
 * class.
 */
package com.elrefen.assistant.data.model.cards

class CardColumn(
		val components: List<CardComponent>,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(CardComponentType.Column, spacing, hasSeparator)
