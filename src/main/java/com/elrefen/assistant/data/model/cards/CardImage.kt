/*
 * Image component with a URL, an optional id and a size from the renderer's CardImageSize. Its
 * type tag comes from the companion constant.
 */
package com.elrefen.assistant.data.model.cards

import com.elrefen.assistant.ui.cards.renderers.CardImageSize

class CardImage(
		val url: String,
		val id: String?,
		val imageSize: CardImageSize,
		spacing: SpacingStyle,
		hasSeparator: Boolean
) : CardComponent(type, spacing, hasSeparator) {
	companion object {
		val type = CardComponentType.Image
	}
}
