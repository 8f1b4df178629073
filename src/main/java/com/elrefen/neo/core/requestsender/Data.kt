/*
 * Gson body holding the failures list, which stays empty when the field is missing from the JSON.
 */
package com.elrefen.neo.core.requestsender

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("failures")
    val failures: List<FailureInfo> = emptyList()
)
