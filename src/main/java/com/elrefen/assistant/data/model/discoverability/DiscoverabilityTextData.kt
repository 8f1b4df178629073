/*
 * Gson-mapped plain-text discoverability element. The JSON key text fills displayText, and type
 * defaults to TEXT.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName

data class DiscoverabilityTextData(
    @SerializedName("text") val displayText: String,
    @SerializedName("type") val type: SuggestionType = SuggestionType.TEXT
) : DiscoverabilityElementData()
