/*
 * Authenticated call to version 1 of ConversationEngagementAgent's getEngagementCard method. It
 * sends conversationId under that JSON name and parses the reply as EngagementCardResponse.
 */
package com.elrefen.chat.mediacontentengagement.network

import com.google.gson.annotations.SerializedName
import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@ApiMethod(
    agent = "ConversationEngagementAgent",
    method = "getEngagementCard",
    version = "1"
)
@Authenticated
class GetEngagementCardRequest(
    @SerializedName("conversationId") val conversationId: String
) : ApiRequest<EngagementCardResponse> {
    override fun getResponseClass(): Class<EngagementCardResponse> {
        return EngagementCardResponse::class.java
    }
}
