package com.elrefen.assistant.domain.model.discoverability

/** An element of the discoverability area: a category, a suggestion button or a text. */
sealed class DiscoverabilityElement
