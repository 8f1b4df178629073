/*
 * Serves author metadata from a local key-value cache, and asks the remote API for just the one
 * author id when the cache has no entry. Both the promise-based and the synchronous lookup read
 * storage first. On a miss they call the API, and a response that contains the requested id is
 * saved, announced on the chat bus and emitted on the author subject, in that order. Remote
 * failures are only logged; the promise-based lookup also rejects its deferred.
 */
package com.elrefen.chat.metadata.data.repository

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.metadata.data.network.AuthorMetadataDTO
import com.elrefen.chat.metadata.data.network.ChatMetadataAPIClient
import com.elrefen.chat.metadata.data.storage.ChatMetadataStorage
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatMetadataRepository @Inject constructor(
    private val chatBus: BusQueue,
    private val apiClient: ChatMetadataAPIClient,
    private val storage: ChatMetadataStorage,
    private val deferredFactory: DeferredFactory
) {

    private companion object {
        private const val TAG = "CHAT_METADATA_REPOSITORY"
    }

    // Emits the id of every author whose metadata has been updated from remote
    private val authorSubject = BehaviorSubject.createDefault("")

    /**
     * Returned as a plain Observable, so callers can only subscribe and cannot push ids.
     */
    fun observeAuthorUpdates(): Observable<String> = authorSubject

    /**
     * Resolves at once from storage when an entry exists; otherwise it settles only after the
     * remote call ends, so the returned promise may already be settled when the caller gets it.
     */
    fun fetchAuthorMetadata(authorId: String): Promise<AuthorMetadataData, Exception, Void> {
        Logger.debug(TAG, "Getting author metadata for $authorId")

        val deferred = deferredFactory.build<AuthorMetadataData, Exception, Void>()
        // Loads the whole stored map on each call and picks this id; a missing key gives null.
        val localMetadata = storage.loadAuthorsMetadata().authorsMetadataDO[authorId]
        Logger.debug(TAG, "Local metadata for $authorId = $localMetadata")

        if (localMetadata != null) {
            deferred.resolve(MediaSessionCompat.toAuthorMetadataData(localMetadata))
        } else {
            apiClient.getAuthorsMetadata(listOf(authorId)).done(object : Done.Disk<Map<String, AuthorMetadataDTO>> {
                public override fun onDone(result: Map<String, AuthorMetadataDTO>) {
                    // Caching runs before resolve, so storage, the bus and the subject are updated
                    // before the promise's callbacks see the result.
                    cacheRemoteMetadata(authorId, result)

                    val remoteMetadata = result[authorId]
                    if (remoteMetadata != null) {
                        deferred.resolve(MediaSessionCompat.toAuthorMetadataData(remoteMetadata))
                    } else {
                        // The call succeeded but the response lacked this id, for example an empty
                        // map, so nothing is cached and the promise rejects.
                        deferred.reject(Exception())
                    }
                }
            }).fail(object : Fail.Immediately<Exception> {
                public override fun onFail(ex: Exception) {
                    logMetadataFailure(authorId, ex)
                    // The caller gets a new Exception with no message; the cause's message is kept
                    // only in the log.
                    deferred.reject(Exception())
                }
            })
        }
        return deferred
    }

    // Returns the stored metadata; when missing, it is requested remotely in the background
    fun getCachedAuthorMetadata(authorId: String): AuthorMetadataData? {
        Logger.debug(TAG, "Getting author metadata for $authorId")

        val localMetadata = storage.loadAuthorsMetadata().authorsMetadataDO[authorId]
        Logger.debug(TAG, "Local metadata for $authorId = $localMetadata")

        // On a miss this still returns null at once. The remote result only lands in storage, so a
        // later call can find it, and observers learn of it through observeAuthorUpdates.
        if (localMetadata == null) {
            apiClient.getAuthorsMetadata(listOf(authorId)).done(object : Done.Disk<Map<String, AuthorMetadataDTO>> {
                public override fun onDone(result: Map<String, AuthorMetadataDTO>) {
                    cacheRemoteMetadata(authorId, result)
                }
            }).fail(object : Fail.Immediately<Exception> {
                public override fun onFail(ex: Exception) {
                    logMetadataFailure(authorId, ex)
                }
            })
        }

        return localMetadata?.let { MediaSessionCompat.toAuthorMetadataData(it) }
    }

    /**
     * Ignores every other id in the response and does nothing when the requested id is absent, so
     * no event fires without a saved entry.
     */
    private fun cacheRemoteMetadata(authorId: String, result: Map<String, AuthorMetadataDTO>) {
        val remoteMetadata = result[authorId]
        if (remoteMetadata != null) {
            Logger.debug(TAG, "Remote metadata available for $authorId = $remoteMetadata")
            storage.saveAuthorMetadata(authorId, remoteMetadata)
            chatBus.post(ChatEvent.AuthorMetadataUpdated())
            authorSubject.onNext(authorId)
        }
    }

    private fun logMetadataFailure(authorId: String, ex: Exception) {
        Logger.error(TAG, StringBuilder("Failed getting metadata for ")
            .append(authorId)
            .append(" due to ")
            .append(ex.message)
            .toString())
    }
}
