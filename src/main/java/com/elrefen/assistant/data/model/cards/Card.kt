package com.elrefen.assistant.data.model.cards

import java.io.Serializable

/**
 * A card of the bot's answer: its components in order, its actions and an optional title.
 */
class Card(
        val components: List<CardComponent>,
        val actions: List<CardAction>,
        val title: String?,
        val headerImageUrl: String? = null
) : Serializable
