/*
 * Holds several Graph items, with spacing fixed to DEFAULT and no separator.
 */
package com.elrefen.assistant.data.model.cards

data class CardGraphContainer(
		val graphs : List<Graph>
) : CardComponent(CardComponentType.GraphContainer, SpacingStyle.DEFAULT, false)
