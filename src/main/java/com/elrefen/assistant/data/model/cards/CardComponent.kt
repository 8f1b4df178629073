/*
 * Base class for card elements: a type tag saved under the Gson name "type", plus the spacing
 * style and separator flag that subclasses pass in. It is Serializable, so instances can go
 * through Java serialization.
 */
package com.elrefen.assistant.data.model.cards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class CardComponent(
		@field:SerializedName("type") val type: CardComponentType,
		val spacing: SpacingStyle,
		val hasSeparator: Boolean
) : Serializable {

	enum class SpacingStyle {
		NONE, SMALL, DEFAULT, MEDIUM, LARGE, EXTRA_LARGE, PADDING
	}

	companion object

}
