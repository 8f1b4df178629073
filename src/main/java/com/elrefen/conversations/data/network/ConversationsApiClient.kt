/*
 * Fetches conversations of the requested types through Neo.
 */
package com.elrefen.conversations.data.network

import com.elrefen.commons.base.Either
import com.elrefen.neo.core.Neo
import javax.inject.Inject

open class ConversationsApiClient @Inject constructor(val neo: Neo) {

    open fun getConversations(conversationTypes: List<ConversationTypeDTO>): Either<GetConversationsError, GetConversationsResponse> {
        // mapLeft replaces whatever error sendRequest returns with GetConversationsError, so
        // callers never see the underlying cause.
        return neo.sendRequest(GetConversationsRequest(conversationTypes)).mapLeft { GetConversationsError }
    }
}
