package com.elrefen.directline.model.channeldata.request

import com.google.gson.annotations.SerializedName

/**
 * A command the client sends to the bot in the request channel data.
 */
open class AuraCommand(@SerializedName("type") val type: String)
