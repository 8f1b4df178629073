package com.elrefen.directline.model.channeldata.response

import com.google.gson.annotations.SerializedName

/** The value of an internal request action. */
data class InternalRequestValue(@SerializedName("value") val value: String)
