/*
 * Gson model of one failure entry; @JvmOverloads gives Java callers constructors with trailing
 * defaults, such as code 0 and an empty message.
 */
package com.elrefen.neo.core.requestsender

import com.google.gson.annotations.SerializedName

data class FailureInfo @JvmOverloads constructor(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("item")
    val item: String? = null,
    @SerializedName("_debug")
    val _debug: String? = null
)
