/*
 * Gson-mapped discoverability category that is itself a DiscoverabilityElementData and nests
 * further elements in suggestions, which forms a tree. iconFinder is the only nullable field.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName

data class DiscoverabilityCategoryData(
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String,
    @SerializedName("displayText") val displayText: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("iconFinder") val iconFinder: String?,
    @SerializedName("suggestions") val suggestions: List<DiscoverabilityElementData>
) : DiscoverabilityElementData() {
}
