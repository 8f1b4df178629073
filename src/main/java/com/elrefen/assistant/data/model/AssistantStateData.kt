/*
 * Base for assistant states. Gson reads and writes these through AssistantStateTypeAdapter, and
 * each subclass passes a fixed type string.
 */
package com.elrefen.assistant.data.model

import com.elrefen.assistant.data.json.AssistantStateTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(AssistantStateTypeAdapter::class)
sealed class AssistantStateData(
    @SerializedName("type")
    val type: String
) {
    companion object {
        const val TYPE = "type"
    }
}
