/*
 * Describes the authenticated getConversations call. The annotations give its agent, method and
 * version, the wanted types are serialized under "types", and getResponseClass names
 * GetConversationsResponse as the reply's type.
 */
package com.elrefen.conversations.data.network

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest
import com.google.gson.annotations.SerializedName

/**
 * Authenticated getConversations call for the conversations of the given types.
 */
@ApiMethod(agent = "Chat", method = "getConversations", version = "1")
@Authenticated
class GetConversationsRequest(
    @SerializedName("types") val conversationTypes: List<ConversationTypeDTO>
) : ApiRequest<GetConversationsResponse> {
    override fun getResponseClass() = GetConversationsResponse::class.java
}
