/*
 * Converts an adaptive-card column set into a CardColumnSet. Each column goes through the column
 * mapper, and the custom data is passed down so that images nested in the columns can still become
 * graphs.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardColumnSet
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumnSet
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import javax.inject.Inject

class AdaptiveCardColumnSetToCardColumnSet @Inject constructor(
    private val mapper: AdaptiveCardColumnToCardColumn
) {

    /**
     * Column order is kept. Spacing is matched by constant name, so valueOf throws
     * IllegalArgumentException if the converted name has no SpacingStyle constant.
     */
    fun map(source: AdaptiveCardColumnSet, customData: CustomData?) = CardColumnSet(
        columns = source.columns.map { mapper.map(it, customData) },
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
