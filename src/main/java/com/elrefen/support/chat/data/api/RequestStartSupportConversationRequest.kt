/*
 * Authenticated request that its ApiMethod annotation routes to version 3 of the Customercare
 * agent's requestStartConversation method. It carries an optional category key and a required
 * description, and it returns no result body.
 */
package com.elrefen.support.chat.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "requestStartConversation",
    version = "3"
)
class RequestStartSupportConversationRequest(
    @SerializedName("category")
    val selectedCategoryKey: String?,
    @SerializedName("description")
    val description: String
) : EmptyResultApiRequest
