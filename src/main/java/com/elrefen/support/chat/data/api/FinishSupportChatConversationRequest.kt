/*
 * Declares an authenticated call to the Customercare agent's finishConversation method, version 3,
 * whose response has no result.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.EmptyResultApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "finishConversation",
    version = "3"
)
class FinishSupportChatConversationRequest : EmptyResultApiRequest
