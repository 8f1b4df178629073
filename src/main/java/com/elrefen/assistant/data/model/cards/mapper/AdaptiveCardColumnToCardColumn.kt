/*
 * Converts one adaptive-card column into a CardColumn by sending each item back through the
 * element adapter, so nested containers and column sets are mapped recursively.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardColumn
import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.directline.model.adaptivecard.AdaptiveCardColumn
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import dagger.Lazy
import javax.inject.Inject

/**
 * The adapter is Lazy because it depends on this class through the column-set mapper; get() runs
 * only during mapping, after the object graph is built.
 */
class AdaptiveCardColumnToCardColumn @Inject constructor(
    private val componentMapperAdapter: Lazy<AdaptiveCardElementToCardComponentMapperAdapter>
) {

    fun map(source: AdaptiveCardColumn, customData: CustomData?) = CardColumn(
        components = source.items.map { componentMapperAdapter.get().map(it, customData) },
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
