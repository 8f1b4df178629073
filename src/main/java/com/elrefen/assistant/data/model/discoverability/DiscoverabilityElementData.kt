package com.elrefen.assistant.data.model.discoverability

/** An element of the discoverability area: a category, a suggestion or a text. */
abstract class DiscoverabilityElementData
