package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of a SHARE message: a text, or a file at a URL with its name. Missing fields stay blank.
 */
data class Share(
    @SerializedName("url") val url: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("fileName") val fileName: String = ""
)
