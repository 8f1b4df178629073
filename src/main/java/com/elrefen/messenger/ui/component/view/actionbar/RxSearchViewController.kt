/*
 * Connects a menu search item and its SearchView to a listener. Expanding and collapsing the item
 * report that search opened or closed, and every query change or submit is pushed into a subject.
 * The subject's stream is debounced, drops a term equal to the one before it, and delivers terms
 * on the main thread. stopObservingSearchTerms removes the expand listener and disposes the
 * subscription, but the query text listener stays attached.
 */
package com.elrefen.messenger.ui.component.view.actionbar

import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class RxSearchViewController(private val searchItem: MenuItem, private val searchView: SearchView,
                             private val searchViewListener: SearchViewListener) {

    /**
     * Starts empty so that stopping before any observation does not fail; each observeSearchTerms
     * call replaces it.
     */
    private var disposable: Disposable = Disposables.empty()

    fun observeSearchTerms(debounce: Long) {
        searchView.setMaxWidth(Integer.MAX_VALUE)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                searchViewListener.onSearchClosed()
                // Returning true lets the item collapse.
                return true
            }

            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean {
                searchViewListener.onSearchOpened()
                return true
            }
        })

        // A new subject is created on each call, so only the latest subscription receives text
        // from the listener set below.
        val searchPublisher = PublishSubject.create<String>()
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submit emits the query like any other text change, so the stream stays
                // open.
                searchPublisher.onNext(query)
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                searchPublisher.onNext(s)
                return true
            }
        })

        // Search terms are delivered to the listener on the main thread
        disposable = searchPublisher.debounce(debounce, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { searchViewListener.onQueryTextChanged(it) })

    }

    fun stopObservingSearchTerms() {
        searchItem.setOnActionExpandListener(null)
        disposable.dispose()
    }

    private companion object

}
