/*
 * Exposes the repository's asynchronous lookup to the domain layer. The promise from
 * fetchAuthorMetadata is chained with then, so its resolved data comes out as AuthorMetadata.
 */
package com.elrefen.chat.metadata.domain

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.metadata.data.repository.ChatMetadataRepository
import com.elrefen.deferred.Promise
import javax.inject.Inject

class GetAuthorMetadata @Inject constructor(private val chatMetadataRepository: ChatMetadataRepository) {

    fun fetchAuthorMetadata(authorId: String): Promise<AuthorMetadata, Exception, Void> {
        return chatMetadataRepository.fetchAuthorMetadata(authorId).then { data ->
            return@then MediaSessionCompat.toAuthorMetadata(data)
        }
    }

}
