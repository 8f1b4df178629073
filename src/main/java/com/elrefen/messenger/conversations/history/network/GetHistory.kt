/*
 * Authenticated request to the Chat agent's getHistory method, version 3, carrying one parameter
 * object per conversation, and naming GetHistoryResponse as the class its reply is read into.
 */
package com.elrefen.messenger.conversations.history.network

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Chat", method = "getHistory", version = "3")
@Authenticated
data class GetHistory(
    @SerializedName("conversations")
    val conversations: List<ConversationParameterDTO>
) : ApiRequest<GetHistoryResponse> {

    override fun getResponseClass(): Class<GetHistoryResponse> = GetHistoryResponse::class.java
}
