/*
 * Declares an authenticated call to the Customercare agent's getConversationData method, version
 * 3; its answer is typed as SupportChatConversationDataDTO through getResponseClass.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getConversationData",
    version = "3"
)
class GetSupportChatConversationDataRequest : ApiRequest<SupportChatConversationDataDTO> {
    override fun getResponseClass(): Class<SupportChatConversationDataDTO> = SupportChatConversationDataDTO::class.java
}
