/*
 * Refreshes search results through the repository, passing along whether the current ones are
 * invalidated.
 */
package com.elrefen.chat.search.domain

import com.elrefen.chat.search.data.SearchRepository

import javax.inject.Inject

class PrefetchSearchResults
@Inject
constructor(private val repository: SearchRepository) {
    fun prefetch(isInvalidated: Boolean) = repository.refreshSearchResults(isInvalidated)
}
