/*
 * Turns the repository's topic search into a promise of domain topics. It relays the repository's
 * outcome into a new deferred, mapping each found topic with toSupportTopic. A repository failure
 * is passed on unchanged.
 */
package com.elrefen.support.area.domain

import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.support.area.data.SupportAreaError
import com.elrefen.support.area.data.SupportAreaRepository
import javax.inject.Inject

/**
 * Searches the help topics; no match rejects with TopicNotFoundError for the searched subject.
 */
open class GetSupportTopics @Inject constructor(
    private val repository: SupportAreaRepository,
    private val deferredFactory: DeferredFactory
) {
    open operator fun invoke(query: String): Promise<List<SupportTopic>, SupportAreaError, Unit> {
        val deferred = deferredFactory.build<List<SupportTopic>, SupportAreaError, Unit>()
        repository.getSupportTopics(query)
            .done { topics ->
                if (topics.isEmpty()) {
                    // An empty result is treated as a failure, so done never receives an empty
                    // list.
                    deferred.reject(SupportAreaError.TopicNotFoundError(query))
                } else {
                    deferred.resolve(topics.map { it.toSupportTopic() })
                }
            }
            .fail { deferred.reject(it) }
        // This is returned before the repository answers, and it settles when one of the done or
        // fail callbacks above runs.
        return deferred
    }
}
