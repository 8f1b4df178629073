package com.elrefen.directline.model.channeldata.response.discoverability

import com.google.gson.annotations.SerializedName

/**
 * @property intent Card's intent
 * @property entities Card's data
 */

data class Value(
        @SerializedName("intent") var intent: String,
        @SerializedName("entities") var entities: List<Map<String, String>>
)
