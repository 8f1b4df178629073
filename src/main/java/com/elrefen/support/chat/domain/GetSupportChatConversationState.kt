package com.elrefen.support.chat.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.base.Either
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.chat.data.SupportChatRepository
import io.reactivex.Observable
import javax.inject.Inject

open class GetSupportChatConversationState @Inject constructor(private val repository: SupportChatRepository,
                                                               private val supportChatSessionConfig: GetSupportChatSessionConfig) {

    /**
     * Request to know the current state of the conversation.
     *
     * Result:
     * - Right -> [SupportChatConversationState] current state of the conversation
     * - Left -> [SupportChatError] error retrieving current state
     */
    open fun observeState(): Observable<Either<SupportChatError, SupportChatConversationState>> {
        // Errors stay on the Left unchanged; only Right states are converted. getConfig() is
        // called again for every emitted state rather than once at subscription.
        return repository.observeConversationState()
            .map { stateEither ->
                stateEither.then { state -> MediaSessionCompat.toConversationState(state, supportChatSessionConfig.getConfig().workingHoursMessage) }
            }
    }

}
