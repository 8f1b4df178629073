/*
 * Clears search data by handing the request straight to the search repository, adding no logic of
 * its own.
 */
package com.elrefen.chat.search.domain

import com.elrefen.chat.search.data.SearchRepository

import javax.inject.Inject

class ClearSearch
@Inject
constructor(private val repository: SearchRepository) {
    fun clear() {
        repository.clear()
    }
}
