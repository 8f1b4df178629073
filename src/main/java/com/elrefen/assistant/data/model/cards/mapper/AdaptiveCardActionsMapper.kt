/*
 * Maps an Adaptive Card action by its exact type string. "Action.OpenUrl" keeps the title and URL,
 * with a missing URL becoming empty. "Action.Submit" keeps the title. Any other type, including a
 * different capitalisation, gives CardActionUnknown.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardAction
import com.elrefen.assistant.data.model.cards.CardActionOpenUrl
import com.elrefen.assistant.data.model.cards.CardActionSubmit
import com.elrefen.assistant.data.model.cards.CardActionUnknown
import com.elrefen.directline.model.adaptivecard.AdaptiveCardAction

import javax.inject.Inject

class AdaptiveCardActionsMapper @Inject constructor() {

    fun map(source: AdaptiveCardAction): CardAction = when (source.type) {
        "Action.OpenUrl" -> CardActionOpenUrl(source.title, source.url.orEmpty())
        "Action.Submit" -> CardActionSubmit(source.title)
        else -> CardActionUnknown()
    }
}
