/*
 * Keeps the assistant's discoverability tree, a root element stored in storage and also pushed to
 * a BehaviorSubject when a server response is handled. Readers get the stored root first and then
 * every root pushed later, while category and suggestion lookups read from storage.
 * requestDiscoverabilityElements records the send time and sends the request over the direct line.
 * handleResponse measures elapsed time from that moment for analytics.
 */
package com.elrefen.assistant.data.repository

import android.support.v4.media.session.MediaSessionCompat

import com.elrefen.assistant.data.model.AssistantDiscoverabilityResponse
import com.elrefen.assistant.data.model.GetDiscoverabilityElementsRequest
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityCategoryData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityRootElementData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilitySuggestionData
import com.elrefen.assistant.data.model.discoverability.DiscoverabilityTextData
import com.elrefen.assistant.data.storage.DiscoverabilityStorage
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

@ActivitySingleton class DiscoverabilityRepository @Inject constructor(
        private val directLine: DirectLineRepository,
        private val discoverabilityStorage: DiscoverabilityStorage,
        private val assistantAnalyticsTracker: AssistantAnalyticsTracker,
        private val timeProvider: TimeProvider
) {

    /**
     * Set by requestDiscoverabilityElements and read by handleResponse to compute elapsed time.
     */
    private var lastRequestTime = 0L
    /**
     * Replays the latest pushed root to each new subscriber.
     */
    private val rootElementSubject = BehaviorSubject.create<DiscoverabilityRootElementData>()

    /**
     * The stored root is read when this method is called, because Observable.just evaluates
     * eagerly. Each pushed root is wrapped with toOptional, and empty Optionals are filtered out
     * so only present roots are emitted.
     */
    fun getDiscoverabilityArea(): Observable<DiscoverabilityRootElementData> = Observable
            .just(discoverabilityStorage.getRootElement())
            .mergeWith(rootElementSubject.flatMap(Function { rootElement: DiscoverabilityRootElementData ->
                Observable.just(MediaSessionCompat.toOptional(rootElement))
            }))
            .subscribeOn(Schedulers.io())
            .filter { it.isPresent }
            .map { it.get() }

    /**
     * Emits one list: the suggestions of the first category with a matching id. The list is empty
     * when no root is stored, no category matches, or the suggestions are null.
     */
    fun getCategoryElements(categoryId: String): Observable<List<DiscoverabilityElementData>> {
        val rootElement = discoverabilityStorage.getRootElement()
        return if (rootElement.isPresent) {
            Observable.just(rootElement.get().elements.filterIsInstance<DiscoverabilityCategoryData>()
                    .firstOrNull { it.id == categoryId }?.suggestions.orEmpty())
        } else {
            Observable.just(emptyList())
        }
    }

    fun handleResponse(assistantResponse: AssistantDiscoverabilityResponse) {
        // Time elapsed since the elements were requested
        assistantAnalyticsTracker.trackHelpReceivedTime(timeProvider.currentTimeMillis() - lastRequestTime)
        discoverabilityStorage.saveRootElement(assistantResponse.rootElement)
        rootElementSubject.onNext(assistantResponse.rootElement)
    }

    /**
     * Uses only the first root emitted and walks each category's suggestions. It completes with
     * the first element whose text matches suggestionId, or completes empty if none matches.
     */
    fun getDiscoverabilitySuggestionDetails(suggestionId: String): Maybe<DiscoverabilityElementData> = getDiscoverabilityArea()
            .take(1)
            .flatMapIterable { it.elements }
            .filter { it is DiscoverabilityCategoryData }
            .map { (it as DiscoverabilityCategoryData).id }
            .flatMap { getCategoryElements(it) }
            .flatMapIterable { it }
            .filter(Predicate<DiscoverabilityElementData> { matchesSuggestion(it, suggestionId) })
            .firstElement()

    fun requestDiscoverabilityElements(): Completable {
        lastRequestTime = timeProvider.currentTimeMillis()
        return directLine.send(GetDiscoverabilityElementsRequest())
    }

    private fun matchesSuggestion(it: DiscoverabilityElementData, suggestionTexts: String) = when (it) {
        is DiscoverabilitySuggestionData -> it.text == suggestionTexts
        is DiscoverabilityTextData -> it.displayText == suggestionTexts
        else -> false
    }
}
