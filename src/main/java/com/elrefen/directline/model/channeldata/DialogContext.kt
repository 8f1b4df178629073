package com.elrefen.directline.model.channeldata

import com.google.gson.annotations.SerializedName

/**
 * A dialog context item the bot hands back, sent again with the next request.
 */
data class DialogContext(
        @SerializedName("name") val name: String?,
        @SerializedName("value") val value: Any?
)
