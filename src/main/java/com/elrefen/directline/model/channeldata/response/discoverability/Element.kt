package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName

/**
 * @property text Hint text
 * @property type Discoverability type
 * @property displayText Discoverability text
 * @property icon Icon card name
 * @property iconFinder Discoverability iconFinder
 * @property isSuggestion Whether the element is a suggestion
 * @property value Discoverability value
 * @property elements Discoverability elements
 */
data class Element(
        @SerializedName("text") var text: String,
        @SerializedName("type") var type: String? = null,
        @SerializedName("display_text") var displayText: String,
        @SerializedName("icon") var icon: String,
        @SerializedName("iconFinder") var iconFinder: String? = null,
        @SerializedName("is_suggestion") var isSuggestion: Boolean,
        @SerializedName("value") var value: Value? = null,
        @SerializedName("elements") var elements: List<Element>? = null
)
