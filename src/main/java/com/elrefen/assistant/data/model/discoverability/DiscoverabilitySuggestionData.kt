/*
 * Gson-mapped discoverability element for a suggestion that carries text, a display label and a
 * structured value. Its type defaults to BUTTON.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName

data class DiscoverabilitySuggestionData(
    @SerializedName("text") val text: String,
    @SerializedName("displayText") val displayText: String,
    @SerializedName("value") val value: SuggestionValueData,
    @SerializedName("type") val type: SuggestionType = SuggestionType.BUTTON
) : DiscoverabilityElementData()
