/*
 * Gson form of one subscription option; a key absent from the JSON leaves its field null.
 */
package com.elrefen.accountwidget.subscriptions.data

import com.google.gson.annotations.SerializedName

data class SubscriptionOptionJsonModel(
    @SerializedName(value = "id")
    val id: Long? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "description")
    val description: String? = null
)
