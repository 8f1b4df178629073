/*
 * Builds the assistant's discoverability area from the repository's root, keeping its greeting and
 * turning its elements into their domain form.
 */
package com.elrefen.assistant.domain.usecase.discoverability

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import com.elrefen.assistant.domain.model.discoverability.DiscoverabilityArea
import io.reactivex.Observable
import javax.inject.Inject

open class GetDiscoverabilityArea @Inject constructor(private val repository: DiscoverabilityRepository) {

    open fun execute(): Observable<DiscoverabilityArea> = repository.getDiscoverabilityArea()
            .map { root -> DiscoverabilityArea(root.greeting, root.elements.mapNotNull { it.toDomain() }) }
}
