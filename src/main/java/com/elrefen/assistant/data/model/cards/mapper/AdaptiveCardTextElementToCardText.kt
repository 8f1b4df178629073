/*
 * Maps an Adaptive Card text block to CardText, turning each style string into an enum constant by
 * name. The same file defines toEnumName, which the image mapper also uses for spacing.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardText
import com.elrefen.directline.model.adaptivecard.AdaptiveCardTextBlockElement

import javax.inject.Inject

class AdaptiveCardTextElementToCardText @Inject constructor() {

    /** Absent styles take the Adaptive Card defaults; "extraLarge" reads as EXTRA_LARGE. */
    fun map(source: AdaptiveCardTextBlockElement) = CardText(
        text = source.text,
        color = CardText.TextColor.valueOf(style(source.color, "default")),
        isSubtitle = source.isSubtitle,
        size = CardText.TextSize.valueOf(style(source.size, "default")),
        textWeight = CardText.TextWeight.valueOf(style(source.weight, "default")),
        horizontalAlignment = CardText.TextHorizontalAlignment.valueOf(style(source.horizontalAlignment, "left")),
        wrap = source.wrap,
        spacing = CardComponent.SpacingStyle.valueOf(style(source.spacing, "default")),
        hasSeparator = source.hasSeparator
    )

    /**
     * A null value takes the default before conversion. Examples: a null size becomes "default",
     * then DEFAULT; a null horizontalAlignment becomes "left", then LEFT. The regex puts an
     * underscore only between a lower-case letter and the capital after it, so a name with no enum
     * constant makes valueOf throw IllegalArgumentException.
     */
    private fun style(value: String?, default: String) = (value ?: default).toEnumName()
}

/** An Adaptive Card value as its enum constant's name: "extraLarge" reads as EXTRA_LARGE. */
internal fun String.toEnumName() = replace(Regex("([a-z])([A-Z])"), "$1_$2").uppercase()
