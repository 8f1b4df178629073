/*
 * Gson-mapped suggestion payload: an intent name plus a list of string-to-string entity maps.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName

data class SuggestionValueData(
    @SerializedName("intent") val intent: String,
    @SerializedName("entities") val entities: List<Map<String, String>>
)
