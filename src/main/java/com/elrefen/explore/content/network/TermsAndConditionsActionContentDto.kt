/*
 * Gson model of terms-and-conditions content for an action, holding a title, a summary and a URL.
 */
package com.elrefen.explore.content.network

import com.google.gson.annotations.SerializedName

data class TermsAndConditionsActionContentDto(
    @SerializedName("title") val title: String,
    @SerializedName("summary") val summary: String,
    @SerializedName("url") val url: String
)
