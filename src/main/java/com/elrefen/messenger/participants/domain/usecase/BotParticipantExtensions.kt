package com.elrefen.messenger.participants.domain.usecase

import com.annimon.stream.Optional
import com.elrefen.chat.metadata.domain.AuthorMetadata
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig
import com.elrefen.messenger.participants.domain.BotParticipant

/**
 * The held value, or null when empty.
 */
fun <T> Optional<T>.getOrNull(): T? = orElse(null)

/**
 * Builds the bot with this user id from its author metadata: the metadata name, and an avatar URL
 * made of the photos location followed by the avatar key (none without a key).
 */
fun String.createBotParticipant(authorMetadata: AuthorMetadata, getPhotosSessionConfig: GetPhotosSessionConfig): BotParticipant {
    val avatarUrl = if (authorMetadata.avatarKey == null) null
        else getPhotosSessionConfig.getSessionConfig().location.map(CreateBotParticipantFunction(authorMetadata)).orElse(null)
    return BotParticipant(this, authorMetadata.name, avatarUrl, authorMetadata.name)
}
