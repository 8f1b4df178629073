/*
 * Resolves a bot participant for an optional user id and returns a promise. Without an id, it
 * returns an already-resolved promise. With an id, it fetches author metadata and maps it through
 * createBotParticipant with the photos session config.
 */
package com.elrefen.messenger.participants.domain.usecase

import com.annimon.stream.Optional
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Promise
import com.elrefen.chat.metadata.domain.GetAuthorMetadata
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig
import com.elrefen.messenger.participants.domain.BotParticipant
import com.elrefen.messenger.participants.domain.Participant
import javax.inject.Inject

open class GetBotParticipantByUserId @Inject constructor(
    private val getAuthorMetadata: GetAuthorMetadata,
    private val getPhotosSessionConfig: GetPhotosSessionConfig,
    private val deferredFactory: DeferredFactory) {

    open fun getParticipantByUserId(userIdOptional: Optional<String?>): Promise<Participant, Exception, Void> {
        val userId: String? = userIdOptional.getOrNull()
        // No fetch is made here, and the participant has a null id and no name or avatar data.
        if (userId == null) {
            return deferredFactory.build<Participant, Exception, Void>().resolve(BotParticipant(userId))
        }
        // The participant is built only after the metadata promise completes, and the mapping runs
        // as part of that promise chain.
        return getAuthorMetadata.fetchAuthorMetadata(userId)
                .then(Done.Filter.Immediately { authorMetadata -> userId.createBotParticipant(authorMetadata, getPhotosSessionConfig) })
    }
}
