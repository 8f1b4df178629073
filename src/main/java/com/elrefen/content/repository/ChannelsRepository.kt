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
     * Emits the cached channels first, then the fetched ones. Every call shares the same subject;
     * a failure with no cache ends only the stream returned by that call.
     */
    open fun getAllChannels(): Observable<FeaturedChannelsDTO> {
        val channels = channelsStorage.getChannels()
        channels?.let { featuredChannelsSubject.onNext(it) }

        // On failure, fall back to the cached channels if there are any
        val failure = BehaviorSubject.create<FeaturedChannelsDTO>()
        val promise = contentAPIClient.getFeaturedChannels()
        promise.done { publishChannels(it) }.fail { error ->
            if (channels == null) {
                // Ends only this call's stream; the shared subject keeps receiving later results,
                // including refreshChannels ones.
                failure.onError(error)
            } else {
                // Re-emits the cache so a failed fetch still yields a value; subscribers may see
                // it twice.
                featuredChannelsSubject.onNext(channels)
            }
        }

        return featuredChannelsSubject.mergeWith(failure)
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
