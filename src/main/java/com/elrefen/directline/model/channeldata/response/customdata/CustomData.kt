package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName

/**
 * @property type Graph Type
 * @property data Graph Data
 */
data class CustomData(
        @SerializedName("type") var type: String,
        @SerializedName("data") var data: List<Map<String, List<GraphData>>>
)
