/*
 * Gson model of the chat status response: a status string (empty when absent), an optional reason
 * and an optional description.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class GetFeatureStatusResponseDTO(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("reason")
    var reason: String? = null,
    @SerializedName("description")
    val description: DescriptionDTO? = null
)
