/*
 * Gson-mapped top level of discoverability content: a greeting plus the first level of mixed
 * elements.
 */
package com.elrefen.assistant.data.model.discoverability

import com.google.gson.annotations.SerializedName

data class DiscoverabilityRootElementData(
    @SerializedName("greeting") val greeting: String,
    @SerializedName("elements") val elements: List<DiscoverabilityElementData>
)
