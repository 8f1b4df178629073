/*
 * Groups CardColumn items into one ColumnSet component and passes spacing and separator on.
 */
package com.elrefen.assistant.data.model.cards

class CardColumnSet(
		val columns: List<CardColumn>,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(CardComponentType.ColumnSet, spacing, hasSeparator)
