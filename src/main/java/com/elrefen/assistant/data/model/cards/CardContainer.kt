/*
 * Groups child components into a Container, with an action that may be null.
 */
package com.elrefen.assistant.data.model.cards

class CardContainer(
		val components: List<CardComponent>,
		val action : CardAction?,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(CardComponentType.Container, spacing, hasSeparator)
