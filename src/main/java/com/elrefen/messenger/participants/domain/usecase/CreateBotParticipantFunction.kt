/*
 * Appends the author metadata's avatar key to an id, so "bot1" with key "/a" gives "bot1/a" and a
 * null id gives "null/a".
 */
package com.elrefen.messenger.participants.domain.usecase

import com.annimon.stream.function.Function
import com.elrefen.chat.metadata.domain.AuthorMetadata

class CreateBotParticipantFunction(private val authorMetadata: AuthorMetadata) : Function<String?, String> {

    override fun apply(id: String?): String = id + authorMetadata.avatarKey
}
