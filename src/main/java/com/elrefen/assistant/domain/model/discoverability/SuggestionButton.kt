/*
 * A discoverability element with an id and title that carries a SuggestionAction.
 */
package com.elrefen.assistant.domain.model.discoverability

data class SuggestionButton(
    val id: String,
    val title: String,
    val action: SuggestionAction
) : DiscoverabilityElement()
