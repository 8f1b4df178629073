/*
 * Resolves a bot participant for an optional user id by blocking on an author metadata load,
 * mirroring the asynchronous use case.
 */
package com.elrefen.messenger.participants.domain.usecase

import com.annimon.stream.Optional
import com.elrefen.chat.metadata.domain.GetAuthorMetadataSync
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig
import com.elrefen.messenger.participants.domain.BotParticipant
import javax.inject.Inject

/** Synchronous implementation of [GetBotParticipantByUserId]. */
open class GetBotParticipantByUserIdSync @Inject constructor(
    private val getAuthorMetadataSync: GetAuthorMetadataSync,
    private val getPhotosSessionConfig: GetPhotosSessionConfig) {

    open fun getParticipantByUserId(userIdOptional: Optional<String?>): BotParticipant {
        val userId: String? = userIdOptional.getOrNull()
        // An absent id yields a bot whose fields are all null.
        if (userId == null) {
            return BotParticipant(userId)
        }
        val metadata = getAuthorMetadataSync.loadAuthorMetadata(userId)
        // Unlike the asynchronous version, a null metadata result is handled here, giving a bot
        // with only its id set.
        return if (metadata == null) {
            BotParticipant(userId)
        } else
            userId.createBotParticipant(metadata, getPhotosSessionConfig)
    }
}
