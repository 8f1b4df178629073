package com.elrefen.assistant.domain.usecase.discoverability

import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import com.elrefen.assistant.domain.model.discoverability.Category
import com.elrefen.assistant.domain.model.discoverability.DiscoverabilityElement
import com.elrefen.assistant.domain.model.discoverability.SuggestionAction
import com.elrefen.assistant.domain.model.discoverability.SuggestionButton
import com.elrefen.assistant.domain.model.discoverability.SuggestionText

/** Stored discoverability elements as the screen shows them; unknown kinds are left out. */
internal fun DiscoverabilityElementData.toDomain(): DiscoverabilityElement? = when (this) {
    is DiscoverabilityCategoryData -> Category(id, text, displayText, icon)
    is DiscoverabilitySuggestionData -> SuggestionButton(text, displayText, SuggestionAction(value.intent, value.entities))
    is DiscoverabilityTextData -> SuggestionText(displayText)
    else -> null
}
