/*
 * Wraps one Graph as a Graph component, always with DEFAULT spacing and no separator.
 */
package com.elrefen.assistant.data.model.cards

class CardGraph protected constructor(
		var graph : Graph
) : CardComponent(type, SpacingStyle.DEFAULT, false) {
	companion object {
		val type = CardComponentType.Graph
	}
}
