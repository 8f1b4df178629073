/*
 * Payload of a status report, with every field nullable and defaulting to null.
 */
package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

data class StatusReportDTO(
    @SerializedName("feature") val feature: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("reason") val reason: String? = null
)
