/*
 * Response component grouping a list of cards into one composite entry.
 */
package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.model.cards.Card

class AssistantResponseCompositeCard(
    val cards: List<Card>
) : AssistantResponseComponent(ComponentType.COMPOSITE_CARD)
