/*
 * Gson model holding the APN SMS recipient number and message text.
 */
package com.elrefen.connectivitydiagnostics.data.api

import com.google.gson.annotations.SerializedName

data class ApnSmsDTO(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("message")
    var message: String
)
