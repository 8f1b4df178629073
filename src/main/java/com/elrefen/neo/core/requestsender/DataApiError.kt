/*
 * API error carrying a code, a message and optional failure data.
 */
package com.elrefen.neo.core.requestsender

import com.google.gson.JsonElement

import kotlin.collections.firstOrNull

data class DataApiError(
    val code: Int,
    override val message: String,
    val data: Data?,
    val rawJsonData: JsonElement?
) : ApiError() {

    /**
     * The first failure's code and message take precedence; with no data or an empty list, the
     * top-level code and message are used.
     */
    val errorCode: Int = data?.failures?.firstOrNull()?.code ?: code
    val errorMessage: String = data?.failures?.firstOrNull()?.message ?: message
}
