/*
 * Persists all cached author metadata as one object under a single key-value entry. Each save
 * reads the whole map, copies it with the new entry and writes it all back.
 */
package com.elrefen.chat.metadata.data.storage

import com.elrefen.chat.metadata.data.network.AuthorMetadataDTO
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.chatMetadataAuthors
import javax.inject.Inject

open class ChatMetadataStorage @Inject constructor(
    @AccountDependant private val keyValueStorage: KeyValueStorage
) {

    open fun loadAuthorsMetadata(): AuthorsMetadataDO {
        // When nothing is stored yet, an empty map is returned, so callers never get null.
        return keyValueStorage.get(chatMetadataAuthors, AuthorsMetadataDO::class.java)
            ?: AuthorsMetadataDO(mapOf())
    }

    open fun saveAuthorMetadata(authorId: String, authorMetadata: AuthorMetadataDTO) {
        val authorsMetadataDO = loadAuthorsMetadata()
        // Copying into a new map leaves the loaded one unchanged; put replaces any earlier entry
        // for the same author id.
        val newMetadataMap = LinkedHashMap(authorsMetadataDO.authorsMetadataDO).apply {
            put(authorId, authorMetadata)
        }
        val newAuthorsMetadata = AuthorsMetadataDO(newMetadataMap)
        keyValueStorage.put(chatMetadataAuthors, newAuthorsMetadata)
    }

}
