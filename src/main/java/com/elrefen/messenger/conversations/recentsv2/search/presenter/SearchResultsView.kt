/*
 * Display contract the presenter drives: a loading indicator, the mapped result list and an empty
 * state it toggles.
 */
package com.elrefen.messenger.conversations.recentsv2.search.presenter

import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel

interface SearchResultsView {
    fun showLoading()
    fun hideLoading()
    fun showResults(searchResults: List<SearchResultPresentationModel>)
    fun hideEmptyState()
    fun showEmptyState()
}
