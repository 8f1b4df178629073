/*
 * Copies a fact's title and value into a CardFact; every fact gets DEFAULT spacing and no
 * separator, however it is styled.
 */
package com.elrefen.assistant.data.model.cards.mapper

import com.elrefen.assistant.data.model.cards.CardComponent
import com.elrefen.assistant.data.model.cards.CardFact
import com.elrefen.directline.model.adaptivecard.AdaptiveCardFact

import javax.inject.Inject

class AdaptiveCardFactElementToCardFact @Inject constructor() {

    fun map(source: AdaptiveCardFact) =
        CardFact(source.title, source.value, CardComponent.SpacingStyle.DEFAULT, false)
}
