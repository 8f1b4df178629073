/*
 * A discoverability element that holds a single text string.
 */
package com.elrefen.assistant.domain.model.discoverability

data class SuggestionText(
    val text: String
) : DiscoverabilityElement()
