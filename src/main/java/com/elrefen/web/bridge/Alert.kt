package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of an ALERT message: a dialog with one button; the reply is sent when it is pressed.
 */
data class Alert(
    @SerializedName("message") val message: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("buttonText") val buttonText: String
)
