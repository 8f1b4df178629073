/*
 * Drives a contact list screen by turning searches and contact sync events into View calls.
 * search(token) cancels any pending search, runs the provider, and sends the result to
 * showSearchResults, which uses the stored token to choose what to show. Sync events are posted to
 * the main thread; settled states either reload the full list at once when the cached phone book
 * state is READY, or look up that state first and pass it to handlePhoneBookState, which also
 * notifies PhoneBookStateCallback. setView and setPhoneBookStateCallback must be called before
 * searches or sync events, since both properties are lateinit and read there.
 */
package com.elrefen.messenger.contacts.ui

import com.elrefen.commons.concurrent.MainThread
import com.elrefen.commons.promise.PromiseHelper
import com.elrefen.contacts.domain.ContactSyncStateListener
import com.elrefen.contacts.domain.ContactsSyncState
import com.elrefen.deferred.Done
import com.elrefen.deferred.Fail
import com.elrefen.deferred.Promise
import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges
import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState
import com.elrefen.messenger.contactphonebook.interactor.GetPhoneBookState
import com.elrefen.messenger.conversations.recentsv2.search.SearchResultPresentationModel
import com.elrefen.messenger.conversations.startflow.ui.viewmodel.SearchResultPresentationModelProvider
import javax.inject.Inject

open class ContactListPresenter @Inject constructor(
    private val searchResultPresentationModelProvider: SearchResultPresentationModelProvider,
    private val getPhoneBookState: GetPhoneBookState,
    subscribeToContactSyncStateChanges: SubscribeToContactSyncStateChanges,
    unsubscribeToContactSyncStateChanges: UnsubscribeToContactSyncStateChanges,
    private val mainThread: MainThread
) :
    ContactSyncStateListener {
    /**
     * Latest search, kept so the next call can cancel it; null until the first search.
     */
    private var searchPromise: Promise<List<SearchResultPresentationModel>, Exception, Void>? = null
    /**
     * Latest phone book state lookup; a new lookup cancels the previous one.
     */
    private var phoneBookStatePromise: Promise<PhoneBookState, Exception, Void>? = null
    private lateinit var view: View
    /**
     * Last phone book state received; while null or not READY, every settled sync event triggers a
     * fresh lookup.
     */
    private var phoneBookState: PhoneBookState? = null
    fun setView(view: View) {
        this.view = view
    }

    fun setPhoneBookStateCallback(phoneBookStateCallback: PhoneBookStateCallback) {
        this.phoneBookStateCallback = phoneBookStateCallback
    }

    private lateinit  var phoneBookStateCallback: PhoneBookStateCallback
    /**
     * Token of the latest search call; an empty token means the full, unfiltered list.
     */
    private var searchToken = ""

    /**
     * The token is stored before the request starts so showSearchResults reads the query of the
     * most recent call; both callbacks get the view as their UI context.
     */
    open fun search(searchToken: String) {
        this.searchToken = searchToken
        if (searchPromise != null) {
            PromiseHelper.cancel(searchPromise)
        }
        searchPromise = searchResultPresentationModelProvider.execute(searchToken).done(object : Done.UIContextual<List<SearchResultPresentationModel>, View>(view) {
                override fun onDone(searchResults: List<SearchResultPresentationModel>) {
                    showSearchResults(searchResults)
                }
            }).fail(object : Fail.UIContextual<Exception, View>(view) {
                override fun onFail(result: Exception) {
                    view.showSearchError()
                }
            })
    }

    /**
     * Non-empty results are shown scrolled to position 0, then showAllContacts for the full list
     * or hideEmptyMessage for a query; empty results show the empty state for the full list or
     * showNoSearchResults for a query, e.g. token "an" with zero results gives
     * showNoSearchResults.
     */
    private fun showSearchResults(searchResults: List<SearchResultPresentationModel>) {
        if (!searchResults.isEmpty()) {
            view.showSearchResults(searchToken!!, searchResults, 0)
            if (searchToken!!.isEmpty()) {
                view.showAllContacts()
            } else {
                view.hideEmptyMessage()
            }
        } else {
            if (searchToken!!.isEmpty()) {
                showEmptyState()
            } else {
                view.showNoSearchResults()
            }
        }
    }

    /**
     * Used both for an empty full list and for the UPLOAD_LOCAL_PHONEBOOK state.
     */
    private fun showEmptyState() {
        view.hideSearchResults()
        view.showEmptyPlaceholder()
    }

    /**
     * READY shows the ready state and reloads the full list; UPLOAD_LOCAL_PHONEBOOK shows the
     * empty state; other states leave the view unchanged, but the callback is notified in every
     * case, after the view updates.
     */
    private fun handlePhoneBookState(view: View, phoneBookState: PhoneBookState) {
        when (phoneBookState) {
            PhoneBookState.READY -> {
                view.showPhoneBookReady()
                search("")
            }
            PhoneBookState.UPLOAD_LOCAL_PHONEBOOK -> showEmptyState()
            else -> {
            }
        }
        phoneBookStateCallback.onPhoneBookStateChanged(phoneBookState)
    }

    /**
     * Runs on the main thread because every branch calls the view.
     */
    override fun onContactSyncStateChanged(newState: ContactsSyncState) {
        mainThread.post(Runnable {
            when (newState.state) {
                ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY, ContactsSyncState.State.FINISHED_AND_EMPTY, ContactsSyncState.State.FINISHED_WITH_CONTACTS ->
                    if (phoneBookState == PhoneBookState.READY) {
                        search("")
                    } else {
                        if (phoneBookStatePromise != null) {
                            PromiseHelper.cancel(phoneBookStatePromise)
                        }
                        phoneBookStatePromise = getPhoneBookState.execute().done(object : Done.UIContextual<PhoneBookState, View>(view) {
                                override fun onDone(result: PhoneBookState) {
                                    // Caching the result lets later sync events take the direct
                                    // reload path once it is READY.
                                    this@ContactListPresenter.phoneBookState = result
                                    // context is the view handed to the UIContextual constructor.
                                    handlePhoneBookState(context, result)
                                }
                            })
                    }
                else -> view.showSyncError()
            }
        })
    }


    interface PhoneBookStateCallback {
        fun onPhoneBookStateChanged(phoneBookState: PhoneBookState)
    }

    interface View {
        fun hideSearchResults()
        fun showSearchResults(
            searchToken: String,
            searchResults: List<SearchResultPresentationModel?>,
            itemToScroll: Int
        )

        fun showAllContacts()
        fun showSyncError()
        fun showSearchError()
        fun showNoSearchResults()
        fun hideEmptyMessage()
        fun showPhoneBookReady()
        fun showEmptyPlaceholder()
    }

}
