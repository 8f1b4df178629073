package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName

/**
 * @property amount Data amount
 * @property unit Data Unit
 */
data class Data(
        @SerializedName("amount") var amount: Float,
        @SerializedName("unit") var unit: String
)
