/*
 * Groups a nullable greeting with an ordered list of discoverability elements.
 */
package com.elrefen.assistant.domain.model.discoverability

data class DiscoverabilityArea(
    val greeting: String?,
    val elements: List<DiscoverabilityElement>
)
