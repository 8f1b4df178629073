/*
 * Pairs an intent name with a list of string-to-string entity maps.
 */
package com.elrefen.assistant.domain.model.discoverability

data class SuggestionAction(
    val intent: String,
    val entities: List<Map<String, String>>
)
