/*
 * Runs the conversation search screen, acting as the view of a SearchResultsPresenter. onCreate
 * builds the result list from the injected adapter factory and adds a sticky-header decoration.
 * onCreateOptionsMenu then expands the search item and hands it to the presenter. Query changes
 * reach performSearch through a listener, and the presenter answers through the show and hide
 * callbacks below. Both injected fields must be set before onCreate runs, and the presenter is
 * torn down when the activity is destroyed.
 */
package com.elrefen.messenger.conversations.recentsv2.search

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.elrefen.commons.ui.BaseActivity
import com.elrefen.ioc.ActivitySingleton
import com.elrefen.ioc.AppActivityModule
import com.elrefen.ioc.AppInjectionComponent
import com.elrefen.ioc.Injector
import com.elrefen.ioc.IoCActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.conversations.recentsv2.search.adapter.SearchResultAdapter
import com.elrefen.messenger.conversations.recentsv2.search.adapter.SearchResultAdapterFactory
import com.elrefen.messenger.conversations.recentsv2.search.presenter.SearchResultsPresenter
import com.elrefen.messenger.conversations.recentsv2.search.presenter.SearchResultsView
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent
import com.elrefen.messenger.search.domain.EmptyCaseOrigin
import com.elrefen.messenger.search.ui.SearchEmptyCaseFragment
import com.elrefen.messenger.ui.component.view.actionbar.SearchViewListener
import javax.inject.Inject

class SearchActivity : BaseActivity(), SearchResultsView {

    private lateinit var searchResultsList: RecyclerView

    private lateinit var searchResultAdapter: SearchResultAdapter
    private lateinit var searchResultsStickyHeader: StickyRecyclerHeadersDecoration

    private lateinit var searchEmptyCase: View

    private lateinit var searchProgressBar: View
    @Inject lateinit var searchResultAdapterFactory: SearchResultAdapterFactory

    @Inject lateinit var searchResultsPresenter: SearchResultsPresenter

    /**
     * The cast requires the app-level component to be an ApplicationInjectionComponent. This
     * activity's module is passed so the search component can reach it.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): Injector<out IoCActivity> =
        (appInjectionComponent as ApplicationInjectionComponent)
            .searchInjectionComponent(AppActivityModule(this))

    /**
     * Also provides the component that SearchEmptyCaseFragment asks for, so the empty-case
     * fragment can be injected from this activity.
     */
    @ActivitySingleton
    interface InjectionComponent :
        Injector<SearchActivity>,
        SearchEmptyCaseFragment.InjectionComponentProvider

    /**
     * The old decoration is removed before the field is replaced. Otherwise its reference would be
     * lost and it could never be removed. A fresh decoration then starts with no header state from
     * earlier results, and the list is refilled by diffing against its current rows.
     */
    override fun showResults(previews: List<SearchResultPresentationModel>) {
        searchResultsList.removeItemDecoration(searchResultsStickyHeader)
        searchResultsStickyHeader = StickyRecyclerHeadersDecoration(searchResultAdapter)
        searchResultsList.adapter = searchResultAdapter
        searchResultsList.addItemDecoration(searchResultsStickyHeader)
        searchResultAdapter.diffUpdate(previews)
    }

    /**
     * A new fragment replaces whatever sits in the container on every call. It reads its origin
     * from the "EMPTY_CASE_ORIGIN" argument as an enum name string.
     */
    override fun showEmptyState() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.empty_case_container, SearchEmptyCaseFragment().apply {
                arguments = Bundle().apply {
                    putString("EMPTY_CASE_ORIGIN", EmptyCaseOrigin.CONVERSATIONS_SEARCH.toString())
                }
            })
            .commit()
        searchResultsList.visibility = View.GONE
        searchEmptyCase.visibility = View.VISIBLE
    }

    /**
     * Only swaps visibility back. The empty-case fragment stays in its container until
     * showEmptyState replaces it.
     */
    override fun hideEmptyState() {
        searchResultsList.visibility = View.VISIBLE
        searchEmptyCase.visibility = View.GONE
    }

    /**
     * Loading only toggles the progress bar and leaves the list and empty case as they are.
     */
    override fun showLoading() {
        searchProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        searchProgressBar.visibility = View.GONE
    }

    private val searchViewListener = object : SearchViewListener {
        override fun onSearchClosed() {
            searchResultsPresenter.closeSearch()
        }

        // Nothing to do on open, because onCreateOptionsMenu has already expanded the search item.
        override fun onSearchOpened() {
        }

        // Every text change starts a search, so the presenter receives each keystroke.
        override fun onQueryTextChanged(searchTerm: String) {
            searchResultsPresenter.performSearch(searchTerm)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_search)

        // Title and subtitle are set empty so the toolbar shows no text beside the menu's search
        // item.
        setSupportActionBar(findViewById<Toolbar>(R.id.action_bar))

        supportActionBar?.run {
            title = ""
            subtitle = ""
        }

        searchResultAdapter = searchResultAdapterFactory.create()

        // The first decoration uses the same adapter. showResults swaps it for a new one on each
        // result set.
        searchResultsStickyHeader = StickyRecyclerHeadersDecoration(searchResultAdapter)

        searchResultsList = findViewById(R.id.search_results_list) as RecyclerView
        searchResultsList.layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        searchResultsList.adapter = searchResultAdapter
        searchResultsList.addItemDecoration(searchResultsStickyHeader)

        searchEmptyCase = findViewById(R.id.empty_case_container)

        searchProgressBar = findViewById(R.id.loading_search_results)
    }

    /**
     * The menu arrives after onCreate, so the list and adapter already exist when the presenter is
     * attached.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        val searchItem: MenuItem = menu.findItem(R.id.action_search)

        val searchView = searchItem.actionView as SearchView

        // The search item is expanded before it is handed over, so the search field opens as soon
        // as the menu is built.
        searchItem.expandActionView()
        searchResultsPresenter.attachSearchView(this, searchItem, searchView, searchViewListener)
        return true
    }

    override fun onDestroy() {
        // The presenter is torn down before the base class finishes destroying the activity.
        searchResultsPresenter.tearDown()
        super.onDestroy()
    }
}
