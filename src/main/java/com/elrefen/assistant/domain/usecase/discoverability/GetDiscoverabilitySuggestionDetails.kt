/*
 * Fetches one suggestion's details from the repository and emits the element in its domain form,
 * or completes with nothing.
 */
package com.elrefen.assistant.domain.usecase.discoverability

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import com.elrefen.assistant.domain.model.discoverability.DiscoverabilityElement
import io.reactivex.Maybe
import javax.inject.Inject

open class GetDiscoverabilitySuggestionDetails @Inject constructor(private val repository: DiscoverabilityRepository) {

    open fun execute(suggestionId: String): Maybe<DiscoverabilityElement> =
            repository.getDiscoverabilitySuggestionDetails(suggestionId)
                    .filter { it.toDomain() != null }
                    .map { it.toDomain()!! }
}
