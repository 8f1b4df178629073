package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of a CONFIRM message: a dialog whose accept and cancel buttons reply true and false.
 */
data class Confirm(
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("acceptText") val acceptText: String,
    @SerializedName("cancelText") val cancelText: String
)
