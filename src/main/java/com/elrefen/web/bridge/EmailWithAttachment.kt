package com.elrefen.web.bridge

import com.google.gson.annotations.SerializedName

/**
 * Payload of an ATTACH_TO_EMAIL message: the file to attach and the e-mail's fields. Missing
 * fields stay blank.
 */
data class EmailWithAttachment(
    @SerializedName("url") val url: String = "",
    @SerializedName("fileName") val fileName: String = "",
    @SerializedName("recipient") val recipient: String = "",
    @SerializedName("subject") val subject: String = "",
    @SerializedName("body") val body: String = ""
)
