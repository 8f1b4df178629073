/*
 * Runs a search for a term through the repository and returns a Single list, with blocked entries
 * included only on request.
 */
package com.elrefen.chat.search.domain

import com.elrefen.chat.search.data.SearchRepository

import io.reactivex.Single

import javax.inject.Inject

class Search
@Inject
constructor(private val repository: SearchRepository) {
    fun search(searchTerm: String, includeBlocked: Boolean): Single<List<SearchResult>> {
        return repository.search(searchTerm, includeBlocked)
    }
}
