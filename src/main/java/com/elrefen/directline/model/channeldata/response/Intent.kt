package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName

/**
 * The value of a post-back action: the intent the bot should run and its entities.
 */
data class Intent(
        @SerializedName("intent") val intent: String,
        @SerializedName("entities") val entities: List<Map<String, String>> = emptyList()
)
