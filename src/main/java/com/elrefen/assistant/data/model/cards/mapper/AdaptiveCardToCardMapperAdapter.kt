/*
 * Builds the app's Card from an AdaptiveCard by handing each body element, along with the optional
 * CustomData, to one injected mapper and each action to another. The title is copied over
 * unchanged.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.Card
import com.elrefen.directline.model.adaptivecard.AdaptiveCard
import com.elrefen.directline.model.channeldata.response.customdata.CustomData
import javax.inject.Inject

class AdaptiveCardToCardMapperAdapter @Inject constructor(
    val componentMapperAdapter: AdaptiveCardElementToCardComponentMapperAdapter,
    val actionsMapper: AdaptiveCardActionsMapper
) {

    fun toCard(
        card: AdaptiveCard,
        data: CustomData?
    ): Card {
        // A null body or actions list becomes an empty list, and source order is kept.
        val components = card.body
            ?.map { componentMapperAdapter.map(it, data) }
            .orEmpty()
        val actions = card.actions?.map { actionsMapper.map(it) }.orEmpty()
        val title = card.title
        return Card(components, actions,title)
    }

}
