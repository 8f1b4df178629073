/*
 * Fetches the elements of one category from the repository and emits each list in its domain form.
 */
package com.elrefen.assistant.domain.usecase.discoverability

import com.elrefen.assistant.data.repository.DiscoverabilityRepository
import com.elrefen.assistant.domain.model.discoverability.DiscoverabilityElement
import io.reactivex.Observable
import javax.inject.Inject

open class GetDiscoverabilitySuggestions @Inject constructor(private val repository: DiscoverabilityRepository) {

    /**
     * Each emitted list loses elements of unknown kinds, so four elements with one unknown become
     * three, and an empty list stays empty.
     */
    open fun execute(categoryId: String): Observable<List<DiscoverabilityElement>> =
            repository.getCategoryElements(categoryId).map { elements -> elements.mapNotNull { it.toDomain() } }
}
