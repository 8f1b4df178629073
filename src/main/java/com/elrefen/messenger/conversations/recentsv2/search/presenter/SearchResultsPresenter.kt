/*
 * Drives the conversation search screen. attachSearchView wires the search view and shows loading,
 * then lists every conversation preview as the initial result set and starts a prefetch. Each
 * later performSearch replaces the previous query's subscription and shows either results or the
 * empty state. Rx results are observed on the main thread before they touch the view, and all
 * subscriptions go into one CompositeDisposable that tearDown clears.
 */
package com.elrefen.messenger.conversations.recentsv2.search.presenter

import android.view.MenuItem

import androidx.appcompat.widget.SearchView

import com.elrefen.chat.interactor.GetConversationPreviews
import com.elrefen.chat.search.domain.ClearSearch
import com.elrefen.chat.search.domain.PrefetchSearchResults
import com.elrefen.chat.search.domain.Search
import com.elrefen.chat.search.domain.SearchResult
import com.elrefen.chat.search.domain.mapper.ConversationPreviewToSearchResultMapper
import com.elrefen.messenger.conversations.recentsv2.search.mapper.SearchResultToSearchResultPresentationModel
import com.elrefen.messenger.conversations.recentsv2.search.navigation.SearchNavigator
import com.elrefen.messenger.ui.component.view.actionbar.RxSearchViewController
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewControllerFactory
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SearchResultsPresenter @Inject constructor(
    private val search: Search,
    private val getConversationPreviews: GetConversationPreviews,
    private val prefetchSearchResults: PrefetchSearchResults,
    private val clearSearch: ClearSearch,
    private val searchResultToSearchResultPresentationModel: SearchResultToSearchResultPresentationModel,
    private val conversationPreviewToSearchResultMapper: ConversationPreviewToSearchResultMapper,
    private val searchViewControllerFactory: SearchViewControllerFactory,
    private val searchNavigator: SearchNavigator
) {

    /**
     * Set only in attachSearchView. That call must come before performSearch, showSearchResults or
     * tearDown, or they throw on the uninitialized property.
     */
    private lateinit var searchResultsView: SearchResultsView
    private lateinit var searchViewController: RxSearchViewController
    private val disposables = CompositeDisposable()
    /**
     * Holds only the latest query's subscription, so the next query can cancel it.
     */
    private var currentSearchDisposable: Disposable? = null

    fun attachSearchView(
        searchResultsView: SearchResultsView,
        searchMenuItem: MenuItem,
        searchView: SearchView,
        searchViewListener: SearchViewListener
    ) {
        this.searchResultsView = searchResultsView
        this.searchViewController =
            searchViewControllerFactory.createRx(searchMenuItem, searchView, searchViewListener)
        // Terms are debounced by 300 ms, so a query follows a pause in typing rather than every
        // keystroke.
        searchViewController.observeSearchTerms(SEARCH_TERM_DEBOUNCE_MILLIS)

        this.searchResultsView.showLoading()

        val conversationPreviewsDisposable = getConversationPreviews.execute()
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .subscribe(
                { conversationPreviews ->
                    this.searchResultsView.hideLoading()
                    // Loading is hidden first, and an empty list and a failure both end in the
                    // empty state.
                    if (conversationPreviews.isEmpty()) {
                        this.searchResultsView.showEmptyState()
                    } else {
                        val searchResults = conversationPreviews.map {
                            conversationPreviewToSearchResultMapper.map(it)
                        }
                        // No query has been typed yet, so the previews are mapped without any term
                        // to match against.
                        showSearchResults("", searchResults)
                    }
                },
                {
                    this.searchResultsView.hideLoading()
                    this.searchResultsView.showEmptyState()
                }
            )
        disposables.add(conversationPreviewsDisposable)

        prefetchSearchResults.prefetch(false)
    }

    fun closeSearch() {
        searchNavigator.finishActivity()
    }

    fun performSearch(searchTerm: String) {
        // CompositeDisposable.remove also disposes the old subscription, so a slower earlier query
        // cannot overwrite a newer query's results.
        currentSearchDisposable?.let { disposables.remove(it) }
        val searchDisposable = search.search(searchTerm, false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { searchResults ->
                    if (searchResults.isEmpty()) {
                        searchResultsView.showEmptyState()
                    } else {
                        showSearchResults(searchTerm, searchResults)
                    }
                },
                {
                    searchResultsView.showEmptyState()
                }
            )
        currentSearchDisposable = searchDisposable
        disposables.add(searchDisposable)
    }

    /**
     * Each result is mapped together with the term, so the presentation model can depend on what
     * was searched.
     */
    fun showSearchResults(searchTerm: String, searchResults: List<SearchResult>) {
        // Hides the empty state first, so the result list is visible again.
        searchResultsView.hideEmptyState()
        val mappedSearchResults = searchResults.map {
            searchResultToSearchResultPresentationModel.map(it, searchTerm)
        }
        searchResultsView.showResults(mappedSearchResults)
    }

    fun tearDown() {
        searchViewController.stopObservingSearchTerms()
        // clear disposes every subscription but, unlike dispose, leaves the composite usable.
        disposables.clear()
        clearSearch.clear()
    }

    companion object {
        private const val SEARCH_TERM_DEBOUNCE_MILLIS = 300L
    }
}
