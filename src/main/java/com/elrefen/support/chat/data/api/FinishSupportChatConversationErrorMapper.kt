/*
 * Maps an ApiError from the finish-conversation call to a SupportChatError. The when has only an
 * else branch, so every error goes through MediaSessionCompat.toSupportChatError.
 */
package com.elrefen.support.chat.data.api

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.neo.core.requestsender.ApiError
import com.elrefen.support.chat.data.SupportChatError

object FinishSupportChatConversationErrorMapper : (ApiError) -> SupportChatError {

    override fun invoke(error: ApiError): SupportChatError {
        return when (error) {
            else -> MediaSessionCompat.toSupportChatError(error)
        }
    }
}
