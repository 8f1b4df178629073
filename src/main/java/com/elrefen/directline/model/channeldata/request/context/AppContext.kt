package com.elrefen.directline.model.channeldata.request.context

import com.google.gson.annotations.SerializedName

/** Where the request comes from, sent in the request channel data. */
data class AppContext(
        @SerializedName("deviceType") val deviceType: String,
        @SerializedName("osVersion") val osVersion: String,
        @SerializedName("appVersion") val appVersion: String,
        @SerializedName("country") val country: String?,
        @SerializedName("interfaceLanguage") val interfaceLanguage: String?
)
