/*
 * Drives a contact list screen from SearchContacts results and contact sync events. search(token)
 * cancels any pending search, queries with options built by withGroups(), and passes the results
 * to showSearchResults, which copies them into a ListAdapteeCollection and picks View calls using
 * the stored token. Sync events are posted to the main thread; the three settled states reload the
 * full list without checking phone book state, and any other state shows a sync error. Phone book
 * state reaches this class only through handlePhoneBookState, which RefreshPhoneBookStateCallback
 * calls. setView must run before any search because view is lateinit.
 */
package com.elrefen.messenger.contacts.ui

import com.pedrogomez.renderers.ListAdapteeCollection
import com.elrefen.commons.concurrent.MainThread
import com.elrefen.commons.promise.PromiseHelper
import com.elrefen.contacts.domain.ContactSyncStateListener
import com.elrefen.contacts.domain.ContactsSyncState
import com.elrefen.contacts.domain.search.ContactSearchResult
import com.elrefen.contacts.domain.search.ContactSearchResults
import com.elrefen.contacts.domain.search.SearchOptions
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.cloudcontacts.interactor.SearchContacts
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState
import com.elrefen.messenger.participants.mapper.ContactSearchResultToParticipantMapper
import javax.inject.Inject

open class OldContactListPresenter @Inject constructor(
    private val searchContacts: SearchContacts,
    contactSearchResultToParticipantMapper: ContactSearchResultToParticipantMapper,
    getPhoneBookState: GetPhoneBookState,
    subscribeToContactSyncStateChanges: SubscribeToContactSyncStateChanges,
    unsubscribeToContactSyncStateChanges: UnsubscribeToContactSyncStateChanges,
    private val mainThread: MainThread
) :
    ContactSyncStateListener {
    /**
     * Latest search, kept so the next call can cancel it; null until the first search.
     */
    private var searchPromise: Promise<ContactSearchResults?, Exception?, Void?>? = null
    private lateinit var view: View
    fun setView(view: View) {
        this.view = view
    }

    /**
     * Token of the latest search call; empty means the full list.
     */
    private var searchToken = ""

    /**
     * The token is stored first so showSearchResults reads the query of the most recent call.
     */
    open fun search(searchToken: String) {
        this.searchToken = searchToken
        if (searchPromise != null) {
            PromiseHelper.cancel(searchPromise)
        }
        val options = SearchOptions.Builder().withGroups().build()
        searchPromise = searchContacts.search(searchToken, options)
            .done(object : Done.UIContextual<ContactSearchResults, View>(view) {
                override fun onDone(searchResults: ContactSearchResults) {
                    showSearchResults(searchResults)
                }
            })
            .fail(object : Fail.UIContextual<Exception, View>(view) {
                override fun onFail(result: Exception) {
                    view.showSearchError()
                }
            })
    }

    /**
     * For size 3 with token "", the list is shown at position 0 and then showAllContacts runs;
     * with a query, hideEmptyMessage runs instead. Zero results give showNoSearchResults for a
     * query and hideContactList for the full list.
     */
    private fun showSearchResults(results: ContactSearchResults) {
        if (results.size() > 0) {
            // The View method takes a ListAdapteeCollection, so the result list is copied into
            // one.
            val searchResults = ListAdapteeCollection<ContactSearchResult>()
            searchResults.addAll(results.results)
            view.showSearchResults(searchToken!!, searchResults, 0)
            if (searchToken!!.isEmpty()) {
                view.showAllContacts()
            } else {
                view.hideEmptyMessage()
            }
        } else {
            if (searchToken!!.isNotEmpty()) {
                view.showNoSearchResults()
            } else {
                view.hideContactList()
            }
        }
    }

    /**
     * Public so RefreshPhoneBookStateCallback can call it; it uses the view parameter rather than
     * the field, and states other than READY and UPLOAD_LOCAL_PHONEBOOK change nothing.
     */
    fun handlePhoneBookState(view: View, phoneBookState: PhoneBookState) {
        when (phoneBookState) {
            PhoneBookState.READY -> search("")
            PhoneBookState.UPLOAD_LOCAL_PHONEBOOK -> view.hideContactList()
            else -> {
            }
        }
    }

    /**
     * Posted to the main thread because both branches call the view.
     */
    override fun onContactSyncStateChanged(newState: ContactsSyncState) {
        mainThread.post(Runnable {
            when (newState.state) {
                ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY, ContactsSyncState.State.FINISHED_AND_EMPTY, ContactsSyncState.State.FINISHED_WITH_CONTACTS -> search(
                    ""
                )
                else -> view.showSyncError()
            }
        })
    }

    interface View {
        fun hideContactList()
        fun showSearchResults(
            searchToken: String,
            searchResults: ListAdapteeCollection<ContactSearchResult>,
            itemToScroll: Int
        )

        fun showAllContacts()
        fun showSyncError()
        fun showSearchError()
        fun showNoSearchResults()
        fun hideEmptyMessage()
    }

}
