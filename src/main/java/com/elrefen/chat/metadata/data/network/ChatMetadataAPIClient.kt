/*
 * Requests metadata for a list of author ids through Neo and resolves to a map from author id to
 * metadata.
 */
package com.elrefen.chat.metadata.data.network

import com.elrefen.deferred.Promise
import com.elrefen.neo.core.Neo

import javax.inject.Inject

open class ChatMetadataAPIClient @Inject constructor(val neo: Neo) {
    open fun getAuthorsMetadata(authorIds: List<String>):
            Promise<Map<String, AuthorMetadataDTO>, Exception, Unit> =
            neo.request(GetMetadataRequest(authorIds))
                    .then({ response -> response.authorsMetadata }, { Exception() })
}
