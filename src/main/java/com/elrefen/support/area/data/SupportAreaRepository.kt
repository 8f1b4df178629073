/*
 * Serves the support area as an Observable that combines an in-memory cache with a network
 * refresh, and sends topic searches straight to the API. getSupportArea reads storage first and,
 * whether that resolves or rejects, hands off to fetchSupportAreaFromApi. That method maps each
 * section DTO to a module object, caches and emits the result only when it differs from the cached
 * value, then ends the stream. The injected storage is state shared across calls, and clearCache
 * empties it.
 */
package com.elrefen.support.area.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.deferred.Promise
import com.elrefen.support.area.data.api.ContactAgentModuleDTO
import com.elrefen.support.area.data.api.DiagnosticsModuleDTO
import com.elrefen.support.area.data.api.MainTopicsModuleDTO
import com.elrefen.support.area.data.api.OpenTicketModuleDTO
import com.elrefen.support.area.data.api.SearchModuleDTO
import com.elrefen.support.area.data.api.SupportAreaApiClient
import com.elrefen.support.area.data.api.SupportRequestModuleDTO
import com.elrefen.support.area.data.api.TicketsModuleDTO
import com.elrefen.support.area.data.api.UnknownSupportAreaModuleDTO
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every subscriber shares this one storage instance and its cached
 * value.
 */
@Singleton
open class SupportAreaRepository @Inject constructor(
    private val supportAreaApiClient: SupportAreaApiClient,
    private val supportAreaStorage: SupportAreaStorage
) {

    // Emits the cached value first (if any), then refreshes it from the API
    open fun getSupportArea(): Observable<SupportAreaData> {
        // Each subscription runs the storage read again and starts its own API request.
        return Observable.create<SupportAreaData> { emitter ->
            supportAreaStorage.getData()
                .done { storedValue ->
                    emitter.onNext(storedValue)
                    fetchSupportAreaFromApi(emitter, storedValue)
                }
                .fail {
                    // A rejected read passes null, so a later API failure reaches the subscriber
                    // as onError.
                    fetchSupportAreaFromApi(emitter, null)
                }
        }
    }

    /**
     * Must run inside the Observable's create block, and it ends the stream with one terminal
     * event on every path.
     */
    fun fetchSupportAreaFromApi(
        emitter: ObservableEmitter<SupportAreaData>,
        currentValue: SupportAreaData?
    ) {
        supportAreaApiClient.fetchSupportArea()
            .done { response ->
                val parsedValue = SupportAreaData(response.sections.map {
                    // Each section maps to one module, so order and count match the response, and
                    // an unknown section becomes an UNKNOWN module instead of being dropped.
                    when (it) {
                        is SearchModuleDTO -> SearchModuleData(SupportAreaModuleType.SEARCH)
                        is MainTopicsModuleDTO -> MainTopicsModuleData(
                            SupportAreaModuleType.MAIN_TOPICS,
                            it.topics.map { mainTopicDTO -> MediaSessionCompat.toSupportTopicData(mainTopicDTO) })
                        is OpenTicketModuleDTO -> OpenTicketModuleData(
                            SupportAreaModuleType.OPEN_TICKET
                        )
                        is TicketsModuleDTO -> TicketsModuleData(
                            SupportAreaModuleType.TICKETS,
                            it.openCount
                        )
                        is SupportRequestModuleDTO -> SupportRequestModuleData(
                            SupportAreaModuleType.SUPPORT_REQUEST,
                            it.openCount
                        )
                        is ContactAgentModuleDTO -> ContactAgentModuleData(
                            SupportAreaModuleType.CONTACT_AGENT
                        )
                        is DiagnosticsModuleDTO -> DiagnosticsModuleData(
                            SupportAreaModuleType.DIAGNOSTICS
                        )
                        is UnknownSupportAreaModuleDTO -> UnknownModuleData(SupportAreaModuleType.UNKNOWN)
                    }
                })
                // Compared with equals: if the response matches the cached value, nothing is
                // stored or emitted, and the subscriber keeps the cached emission.
                if (parsedValue != currentValue) {
                    supportAreaStorage.setData(parsedValue)
                    emitter.onNext(parsedValue)
                }
                emitter.onComplete()
            }
            .fail { error ->
                // No value has been fetched yet
                if (currentValue == null) {
                    // Errors only when nothing was emitted; with a cached value the failure is
                    // dropped, subscribers keep that value and the stream completes.
                    emitter.onError(error)
                } else {
                    emitter.onComplete()
                }
            }
    }

    /**
     * After this, the next getSupportArea emits nothing until the API answers, and an API failure
     * then becomes an error.
     */
    fun clearCache() {
        supportAreaStorage.clear()
    }

    /**
     * Skips the cache, and each call converts the topics with the same mapper used for main
     * topics.
     */
    open fun getSupportTopics(
        query: String
    ): Promise<List<SupportTopicData>, SupportAreaError, Unit> =
        supportAreaApiClient.fetchSupportTopics(query).then { response ->
            response.supportTopics.map { MediaSessionCompat.toSupportTopicData(it) }
        }
}
