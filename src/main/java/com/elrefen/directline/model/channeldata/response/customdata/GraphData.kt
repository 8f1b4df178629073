package com.elrefen.directline.model.channeldata.response.customdata

import com.google.gson.annotations.SerializedName

/**
 * @property usage Data Used
 * @property remaining Data Remaining
 * @property max Max Data of service
 * @property progress Data Percentage of usage
 * @property startDate Date start use data
 * @property endDate Date end use data
 */
data class GraphData(
        @SerializedName("usage") var usage: Data,
        @SerializedName("remaining") var remaining: Data,
        @SerializedName("max") var max: Data,
        @SerializedName("progress") var progress: Float,
        @SerializedName("startDate") var startDate: String? = null,
        @SerializedName("endDate") var endDate: String? = null
)
