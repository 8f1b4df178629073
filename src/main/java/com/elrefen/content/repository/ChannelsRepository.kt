package com.elrefen.content.repository

import com.elrefen.commons.log.Logger
import com.elrefen.content.network.ContentAPIClient
import com.elrefen.content.network.ContentAPIError
import com.elrefen.content.network.FeaturedChannelsDTO
import com.elrefen.content.storage.ChannelsStorage
import com.elrefen.deferred.done
import com.elrefen.deferred.fail
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ChannelsRepository @Inject constructor(
    private val channelsStorage: ChannelsStorage,
    private val contentAPIClient: ContentAPIClient
) {
    private val featuredChannelsSubject: BehaviorSubject<FeaturedChannelsDTO> = BehaviorSubject
            .create()

    /**
     * Emits the cached channels first, then the fetched ones. Every call returns the same subject,
     * so a failure with no cache ends it for all subscribers.
     */
    open fun getAllChannels(): Observable<FeaturedChannelsDTO> {
        val channels = channelsStorage.getChannels()
        channels?.let { featuredChannelsSubject.onNext(it) }

        // On failure, fall back to the cached channels if there are any
        val promise = contentAPIClient.getFeaturedChannels()
        promise.done { publishChannels(it) }.fail { error ->
            if (channels == null) {
                // After this the subject is terminated, and later results, including
                // refreshChannels ones, are dropped.
                featuredChannelsSubject.onError(error)
            } else {
                // Re-emits the cache so a failed fetch still yields a value; subscribers may see
                // it twice.
                featuredChannelsSubject.onNext(channels)
            }
        }

        return featuredChannelsSubject
    }

    open fun getCachedDescription(): String? = channelsStorage.getChannels()?.contentBrand

    fun refreshChannels() {
        contentAPIClient.getFeaturedChannels()
                .done { publishChannels(it) }
                .fail { error -> logLoadFailure(error) }
    }

    private fun logLoadFailure(error: ContentAPIError) {
        Logger.error("CHANNELS_REPOSITORY", "Channels load failed due to ${error.message}")
    }

    private fun publishChannels(channels: FeaturedChannelsDTO) {
        // Saved before emitting, so storage reads match what subscribers receive.
        channelsStorage.saveChannels(channels)
        featuredChannelsSubject.onNext(channels)
    }
}
