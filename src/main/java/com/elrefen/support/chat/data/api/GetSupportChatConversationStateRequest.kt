/*
 * Declares an authenticated call to the Customercare agent's getConversationState method, version
 * 3; getResponseClass gives SupportChatConversationStateDTO as the class its answer is read into.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getConversationState",
    version = "3"
)
class GetSupportChatConversationStateRequest : ApiRequest<SupportChatConversationStateDTO> {
    override fun getResponseClass(): Class<SupportChatConversationStateDTO> = SupportChatConversationStateDTO::class.java
}
