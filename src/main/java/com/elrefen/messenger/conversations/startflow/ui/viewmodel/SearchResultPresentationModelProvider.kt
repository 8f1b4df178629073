/*
 * Defines a search contract that returns a promise of result presentation models for a term, or an
 * Exception.
 */
package com.elrefen.messenger.conversations.startflow.ui.viewmodel

import com.elrefen.deferred.Promise
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel

interface SearchResultPresentationModelProvider {
    fun execute(searchTerm: String): Promise<List<SearchResultPresentationModel>, Exception, Void>
}
