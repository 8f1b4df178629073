/*
 * Gives a lookup that returns only what is already cached, or null. A null result here also starts
 * a background remote fetch inside the repository.
 */
package com.elrefen.chat.metadata.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository
import javax.inject.Inject

class GetAuthorMetadataSync @Inject constructor(private val chatMetadataRepository: ChatMetadataRepository) {

    fun loadAuthorMetadata(authorId: String): AuthorMetadata? {
        return chatMetadataRepository.getCachedAuthorMetadata(authorId)?.let { MediaSessionCompat.toAuthorMetadata(it) }
    }

}
