/*
 * Text component that holds the string plus its colour, size, weight, alignment, subtitle flag and
 * wrap flag, with each style taken from a nested enum.
 */
package com.elrefen.assistant.data.model.cards

class CardText(
        val text: String,
        val color: TextColor,
        val isSubtitle: Boolean,
        val size: TextSize,
        val textWeight: TextWeight,
        val horizontalAlignment: TextHorizontalAlignment,
        val wrap: Boolean,
        spacing: SpacingStyle, hasSeparator: Boolean
) : CardComponent(type, spacing, hasSeparator) {

	/**
	 * The constructor passes this shared type constant to the base class, because a companion
	 * value can be read before the instance exists.
	 */
	companion object {
		val type = CardComponentType.Text
	}

	enum class TextColor {
		DEFAULT, DARK, LIGHT, ACCENT, GOOD, WARNING, ATTENTION
	}

	enum class TextSize {
		SMALL, DEFAULT, MEDIUM, LARGE, EXTRA_LARGE
	}

	enum class TextWeight {
		LIGHTER, DEFAULT, BOLDER
	}

	enum class TextHorizontalAlignment {
		LEFT, CENTER, RIGHT
	}
}
