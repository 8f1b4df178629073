/*
 * Carries an id, display text, title and icon as one discoverability element.
 */
package com.elrefen.assistant.domain.model.discoverability

data class Category(
    val id: String,
    val text: String,
    val title: String,
    val icon: String
) : DiscoverabilityElement()
