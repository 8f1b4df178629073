/*
 * Declares an authenticated call to the Customercare agent's getCategories method, version 3;
 * getResponseClass names ChatCategoriesDTO as the type of its answer.
 */
package com.elrefen.support.chat.data.api

import com.elrefen.neo.core.annotations.ApiMethod
import com.elrefen.neo.core.annotations.Authenticated
import com.elrefen.neo.core.requestsender.ApiRequest

@Authenticated
@ApiMethod(
    agent = "Customercare",
    method = "getCategories",
    version = "3"
)
class GetSupportChatCategoriesRequest : ApiRequest<ChatCategoriesDTO> {
    override fun getResponseClass(): Class<ChatCategoriesDTO> = ChatCategoriesDTO::class.java
}
