/*
 * Identity mapping that returns the given ConversationsLatestActivityResponse unchanged, typed as
 * a response-to-response function.
 */
package com.elrefen.chat.data.api

internal object LatestActivityResponseMapper :
    (ConversationsLatestActivityResponse) -> ConversationsLatestActivityResponse {
    override fun invoke(response: ConversationsLatestActivityResponse):
        ConversationsLatestActivityResponse = response
}
