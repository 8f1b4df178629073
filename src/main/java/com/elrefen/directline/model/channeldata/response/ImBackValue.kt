package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName

/** The value of an im-back action: the text sent back to the bot as if typed. */
data class ImBackValue(@SerializedName("value") val value: String)
