package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of an ERROR reply.
 */
data class ErrorResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("description") val description: String
)
