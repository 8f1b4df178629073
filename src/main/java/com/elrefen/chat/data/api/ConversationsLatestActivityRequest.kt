/*
 * Authenticated call to the Chat agent's getConversationsLatestActivity method, version 3. Its two
 * fields are serialized under their SerializedName keys, and the reply is parsed into
 * ConversationsLatestActivityResponse.
 */
package com.elrefen.chat.data.api

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(agent = "Chat", method = "getConversationsLatestActivity", version = "3")
@Authenticated
internal class ConversationsLatestActivityRequest : ApiRequest<ConversationsLatestActivityResponse> {
    @SerializedName("addExtendedConversationData")
    var addExtendedConversationData = false
    @SerializedName("oldestXmppTimestamp")
    var oldestXmppTimestamp: String? = null

    override fun getResponseClass() = ConversationsLatestActivityResponse::class.java
}
