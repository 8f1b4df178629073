/*
 * Title and value pair shown as a single Fact component.
 */
package com.elrefen.assistant.data.model.cards

class CardFact(
		val title: String,
		val value: String,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(CardComponentType.Fact, spacing, hasSeparator)
