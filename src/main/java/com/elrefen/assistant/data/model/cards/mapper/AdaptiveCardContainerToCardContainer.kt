/*
 * Converts an adaptive-card container into a CardContainer. Its items are mapped recursively
 * through the element adapter, and its optional select action goes through the actions mapper.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardContainer
import com.elrefen.directline.model.adaptivecard.AdaptiveCardContainer
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import dagger.Lazy
import javax.inject.Inject

/**
 * Both dependencies are Lazy. The element adapter takes this class as a constructor argument, so a
 * direct reference would form a construction cycle.
 */
class AdaptiveCardContainerToCardContainer @Inject constructor(
    private val componentMapperAdapter: Lazy<AdaptiveCardElementToCardComponentMapperAdapter>,
    private val actionsMapperAdapter: Lazy<AdaptiveCardActionsMapper>
) {

    /**
     * A missing selectAction gives a null action. Spacing must name a SpacingStyle constant, or
     * valueOf throws.
     */
    fun map(source: AdaptiveCardContainer, customData: CustomData?) = CardContainer(
        components = source.items.map { componentMapperAdapter.get().map(it, customData) },
        action = source.selectAction?.let { actionsMapperAdapter.get().map(it) },
        spacing = CardComponent.SpacingStyle.valueOf(source.spacing.toEnumName()),
        hasSeparator = source.hasSeparator
    )
}
