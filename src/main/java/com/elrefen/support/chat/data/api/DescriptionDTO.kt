/*
 * Description nested in a feature status response; every field is nullable and stays null when it
 * is absent from the JSON.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName

data class DescriptionDTO(
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("urlMessage")
    var urlMessage: String? = null,
    @SerializedName("url")
    var url: String? = null
)
